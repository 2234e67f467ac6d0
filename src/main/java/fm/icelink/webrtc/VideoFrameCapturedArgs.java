package fm.icelink.webrtc;

/**
	Arguments of a video capture provider's frame event: the frame and the peers it is meant for.
**/
public class VideoFrameCapturedArgs
{
	private VideoBuffer _buffer;
	private String[] _peerIds;

	public VideoFrameCapturedArgs(VideoBuffer buffer, String[] peerIds)
	{
		_buffer = buffer;
		_peerIds = peerIds;
	}

	public VideoBuffer getBuffer()
	{
		return _buffer;
	}

	/**
		The ids of the peers the frame is meant for, or null for every peer.
	**/
	public String[] getPeerIds()
	{
		return _peerIds;
	}
}
