package fm.icelink.webrtc;

/**
	Arguments of a local stream's video device number changed event.
**/
public class VideoDeviceNumberChangedArgs
{
	private int _deviceNumber;

	public VideoDeviceNumberChangedArgs(int deviceNumber)
	{
		_deviceNumber = deviceNumber;
	}

	public int getDeviceNumber()
	{
		return _deviceNumber;
	}
}
