package fm.icelink.webrtc;

import fm.EmptyFunction;

import java.util.HashMap;

/**
	The video sent to one peer. The codecs it can use are registered here for every stream.
**/
public class VideoStream
{
	private static HashMap<String, VideoRegistration> __registrations = new HashMap<String, VideoRegistration>();

	private boolean _bypassCodec;

	/**
		Registers a codec under its name; a later registration of the name replaces it.
	**/
	public static void registerCodec(String encodingName, EmptyFunction<VideoCodec> createCodec, boolean enabled)
	{
		synchronized (__registrations)
		{
			__registrations.put(encodingName, new VideoRegistration(encodingName, createCodec, enabled));
		}
	}

	/**
		The registration of the codec with this name, or null when there is none.
	**/
	public static VideoRegistration getRegistration(String encodingName)
	{
		synchronized (__registrations)
		{
			return __registrations.get(encodingName);
		}
	}

	/**
		Whether video goes to the peer as captured, without encoding.
	**/
	public boolean getBypassCodec()
	{
		return _bypassCodec;
	}

	public void setBypassCodec(boolean bypassCodec)
	{
		_bypassCodec = bypassCodec;
	}
}
