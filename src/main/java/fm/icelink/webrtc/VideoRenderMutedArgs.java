package fm.icelink.webrtc;

/**
	Arguments of the muted event of video render.
**/
public class VideoRenderMutedArgs
{
}
