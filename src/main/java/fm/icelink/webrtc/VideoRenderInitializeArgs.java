package fm.icelink.webrtc;

/**
	What a video render is initialized with: the local stream, and the remote stream when the
	render shows a peer's video (null for the local preview).
**/
public class VideoRenderInitializeArgs
{
	private LocalMediaStream _localStream;
	private MediaStream _remoteStream;

	public VideoRenderInitializeArgs(LocalMediaStream localStream, MediaStream remoteStream)
	{
		_localStream = localStream;
		_remoteStream = remoteStream;
	}

	public LocalMediaStream getLocalStream()
	{
		return _localStream;
	}

	public MediaStream getRemoteStream()
	{
		return _remoteStream;
	}
}
