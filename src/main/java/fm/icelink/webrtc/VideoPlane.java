package fm.icelink.webrtc;

/**
	The bytes of a video frame, or of one plane of it, starting at an index in a data array.
**/
public class VideoPlane
{
	private byte[] _data;
	private int _stride;
	private int _index;
	private int _length;

	/**
		@param stride The number of bytes from one row to the next.
	**/
	public VideoPlane(byte[] data, int stride, int index, int length)
	{
		_data = data;
		_stride = stride;
		_index = index;
		_length = length;
	}

	public byte[] getData()
	{
		return _data;
	}

	public int getStride()
	{
		return _stride;
	}

	public int getIndex()
	{
		return _index;
	}

	public int getLength()
	{
		return _length;
	}
}
