package fm.icelink.webrtc;

/**
	The kind of media a track carries.
**/
public enum MediaStreamTrackKind
{
	Audio,
	Video
}
