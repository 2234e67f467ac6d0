package fm.icelink.webrtc;

/**
	Arguments of a local stream's audio device number changed event.
**/
public class AudioDeviceNumberChangedArgs
{
	private int _deviceNumber;

	public AudioDeviceNumberChangedArgs(int deviceNumber)
	{
		_deviceNumber = deviceNumber;
	}

	public int getDeviceNumber()
	{
		return _deviceNumber;
	}
}
