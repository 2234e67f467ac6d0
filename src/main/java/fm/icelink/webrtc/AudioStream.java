package fm.icelink.webrtc;

import fm.EmptyFunction;

import java.util.HashMap;

/**
	The audio sent to one peer. The codecs it can use are registered here for every stream.
**/
public class AudioStream
{
	private static HashMap<String, AudioRegistration> __registrations = new HashMap<String, AudioRegistration>();

	private boolean _bypassCodec;

	/**
		Registers a codec under its name; a later registration of the name replaces it.
	**/
	public static void registerCodec(String encodingName, int clockRate, int channels, EmptyFunction<AudioCodec> createCodec, boolean enabled)
	{
		synchronized (__registrations)
		{
			__registrations.put(encodingName, new AudioRegistration(encodingName, clockRate, channels, createCodec, enabled));
		}
	}

	/**
		The registration of the codec with this name, or null when there is none.
	**/
	public static AudioRegistration getRegistration(String encodingName)
	{
		synchronized (__registrations)
		{
			return __registrations.get(encodingName);
		}
	}

	/**
		Whether audio goes to the peer as captured, without encoding.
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
