package fm.icelink.webrtc;

/**
	Arguments of the disconnected event of video capture.
**/
public class VideoCaptureDisconnectedArgs
{
}
