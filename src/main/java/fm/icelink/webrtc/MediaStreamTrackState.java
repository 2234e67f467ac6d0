package fm.icelink.webrtc;

/**
	The state of a track.
**/
public enum MediaStreamTrackState
{
	Live,
	Ended
}
