package fm.icelink.webrtc;

/**
	Arguments of the unmuted event of video render.
**/
public class VideoRenderUnmutedArgs
{
}
