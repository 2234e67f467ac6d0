package fm.icelink;

/**
 * An RTCP packet a peer sent back: its payload type and, for feedback packets, its feedback
 * message type (the FMT field of its first byte).
 */
public class RTCPPacket
{
	/**
	 * Payload-specific feedback, the payload type of picture loss and full intra requests.
	 */
	public static final int PAYLOAD_SPECIFIC_FEEDBACK = 206;
	public static final int FORMAT_PICTURE_LOSS_INDICATION = 1;
	public static final int FORMAT_FULL_INTRA_REQUEST = 4;

	private int _payloadType;
	private int _format;

	public RTCPPacket(int payloadType, int format)
	{
		_payloadType = payloadType;
		_format = format;
	}

	public int getPayloadType()
	{
		return _payloadType;
	}

	public int getFormat()
	{
		return _format;
	}
}
