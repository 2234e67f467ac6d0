package fm.icelink.webrtc;

import fm.icelink.RTCPPacket;

/**
	Encodes audio for one peer. A registration makes each codec and gives it its key.
**/
public abstract class AudioCodec
{
	private String _key;

	public String getKey()
	{
		return _key;
	}

	void setKey(String key)
	{
		_key = key;
	}

	/**
		Encodes the buffer.
		@return The encoded frames.
	**/
	public abstract byte[][] encode(AudioBuffer buffer) throws Exception;

	/**
		Handles the RTCP feedback the peer sent.
	**/
	public abstract void processRTCP(RTCPPacket[] packets);

	/**
		Releases what the codec holds.
	**/
	public abstract void destroy();

	void destroyInternal()
	{
		destroy();
	}
}
