package fm.icelink.webrtc;

/**
	Arguments of the muted event of video capture.
**/
public class VideoCaptureMutedArgs
{
}
