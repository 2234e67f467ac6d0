// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

public class BitAssistant
{
	/**
	 * The four bytes of the value in network (big-endian) order.
	 */
	public static byte[] getIntegerBytesNetwork(int value)
	{
		return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
	}

	/**
	 * The value of four bytes in network (big-endian) order, starting at the offset.
	 */
	public static int toIntegerNetwork(byte[] data, int offset)
	{
		return ((data[offset] & 0xff) << 24) | ((data[offset + 1] & 0xff) << 16) | ((data[offset + 2] & 0xff) << 8) | (data[offset + 3] & 0xff);
	}
}
