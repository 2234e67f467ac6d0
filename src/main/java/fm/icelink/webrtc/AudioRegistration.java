package fm.icelink.webrtc;

import fm.EmptyFunction;

/**
	An audio codec registered by name, clock rate and channel count, with the factory that makes it.
**/
public class AudioRegistration
{
	private String _key;
	private EmptyFunction<AudioCodec> _createCodec;
	private boolean _enabled;

	AudioRegistration(String encodingName, int clockRate, int channels, EmptyFunction<AudioCodec> createCodec, boolean enabled)
	{
		_key = encodingName + "/" + clockRate + "/" + channels;
		_createCodec = createCodec;
		_enabled = enabled;
	}

	/**
		The registration's key: its name, clock rate and channel count, as in "opus/48000/2".
	**/
	public String getKey()
	{
		return _key;
	}

	public boolean getEnabled()
	{
		return _enabled;
	}

	/**
		Makes a new codec from the factory, keyed by this registration's key.
	**/
	public AudioCodec createCodec() throws Exception
	{
		AudioCodec codec = _createCodec.invoke();
		codec.setKey(getKey());
		return codec;
	}
}
