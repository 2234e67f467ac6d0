package fm.icelink.webrtc;

/**
	Arguments of the unmuted event of audio render.
**/
public class AudioRenderUnmutedArgs
{
}
