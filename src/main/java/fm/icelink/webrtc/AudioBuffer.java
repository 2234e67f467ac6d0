package fm.icelink.webrtc;

/**
	A piece of audio: 16-bit little-endian PCM, channels interleaved. Encoding leaves the codec's
	output beside the PCM, which stays as captured.
**/
public class AudioBuffer
{
	private byte[] _data;
	private int _index;
	private int _length;
	private byte[][] _encodedFrames;

	public AudioBuffer(byte[] data, int index, int length)
	{
		_data = data;
		_index = index;
		_length = length;
	}

	public byte[] getData()
	{
		return _data;
	}

	public int getIndex()
	{
		return _index;
	}

	public int getLength()
	{
		return _length;
	}

	/**
		Encodes the PCM with the codec and keeps the codec's output for the render that gets the
		buffer next.
	**/
	public void encode(AudioCodec codec) throws Exception
	{
		_encodedFrames = codec.encode(this);
	}

	/**
		The output of the last encode: the encoded frames, none when the codec is still waiting for
		enough PCM.
	**/
	public byte[][] getEncodedFrames()
	{
		return _encodedFrames;
	}
}
