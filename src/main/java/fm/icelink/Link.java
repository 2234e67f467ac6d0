package fm.icelink;

/**
 * A link to one peer.
 */
public class Link
{
	private String _peerId;

	public Link(String peerId)
	{
		_peerId = peerId;
	}

	public String getPeerId()
	{
		return _peerId;
	}
}
