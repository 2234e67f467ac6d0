package fm.icelink.webrtc;

/**
	Arguments of an audio capture provider's frame event: the frame and the peers it is meant for.
**/
public class AudioFrameCapturedArgs
{
	private AudioBuffer _buffer;
	private String[] _peerIds;

	public AudioFrameCapturedArgs(AudioBuffer buffer, String[] peerIds)
	{
		_buffer = buffer;
		_peerIds = peerIds;
	}

	public AudioBuffer getBuffer()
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
