package fm.icelink.webrtc;

/**
	Arguments of the unmuted event of video capture.
**/
public class VideoCaptureUnmutedArgs
{
}
