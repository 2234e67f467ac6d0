package fm.icelink.webrtc;

/**
	Arguments of the disconnected event of audio capture.
**/
public class AudioCaptureDisconnectedArgs
{
}
