package fm.icelink.webrtc;

/**
	A video frame. Unless a caller marks it packed R,G,B, it is I420 in a single plane: Y, then U,
	then V, with Y rows a stride apart and U and V rows half a stride apart. Encoding leaves the
	codec's output beside the frame, which stays as captured.
**/
public class VideoBuffer
{
	private int _width;
	private int _height;
	private VideoPlane[] _planes;
	private int _rotate;
	private byte[][] _encodedFrames;

	public VideoBuffer(int width, int height, VideoPlane plane)
	{
		_width = width;
		_height = height;
		_planes = new VideoPlane[] { plane };
	}

	public int getWidth()
	{
		return _width;
	}

	public int getHeight()
	{
		return _height;
	}

	public VideoPlane[] getPlanes()
	{
		return _planes;
	}

	/**
		The first plane.
	**/
	public VideoPlane getPlane()
	{
		return _planes[0];
	}

	/**
		The clockwise rotation to show the frame at, in degrees: 0, 90, 180 or 270.
	**/
	public int getRotate()
	{
		return _rotate;
	}

	public void setRotate(int rotate)
	{
		_rotate = rotate;
	}

	/**
		Encodes the frame with the codec and keeps the codec's output for the render that gets the
		buffer next.
	**/
	public void encode(VideoCodec codec) throws Exception
	{
		_encodedFrames = codec.encode(this);
	}

	/**
		The output of the last encode: the encoded frames, none when the codec held the frame back.
	**/
	public byte[][] getEncodedFrames()
	{
		return _encodedFrames;
	}
}
