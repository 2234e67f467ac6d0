package fm.icelink.webrtc;

/**
	Arguments of the unmuted event of audio capture.
**/
public class AudioCaptureUnmutedArgs
{
}
