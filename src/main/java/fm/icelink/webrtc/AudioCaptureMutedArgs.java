package fm.icelink.webrtc;

/**
	Arguments of the muted event of audio capture.
**/
public class AudioCaptureMutedArgs
{
}
