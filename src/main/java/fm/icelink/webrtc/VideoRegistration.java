package fm.icelink.webrtc;

import fm.EmptyFunction;

/**
	A video codec registered by name, with the factory that makes it.
**/
public class VideoRegistration
{
	private String _encodingName;
	private EmptyFunction<VideoCodec> _createCodec;
	private boolean _enabled;

	VideoRegistration(String encodingName, EmptyFunction<VideoCodec> createCodec, boolean enabled)
	{
		_encodingName = encodingName;
		_createCodec = createCodec;
		_enabled = enabled;
	}

	/**
		The registration's key, its name.
	**/
	public String getKey()
	{
		return _encodingName;
	}

	public boolean getEnabled()
	{
		return _enabled;
	}

	/**
		Makes a new codec from the factory, keyed by this registration's key.
	**/
	public VideoCodec createCodec() throws Exception
	{
		VideoCodec codec = _createCodec.invoke();
		codec.setKey(getKey());
		return codec;
	}
}
