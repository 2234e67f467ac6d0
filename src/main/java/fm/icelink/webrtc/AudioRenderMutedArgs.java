package fm.icelink.webrtc;

/**
	Arguments of the muted event of audio render.
**/
public class AudioRenderMutedArgs
{
}
