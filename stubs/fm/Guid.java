// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

import java.util.UUID;

/**
 * A globally unique identifier.
 */
public class Guid
{
	private final UUID uuid;

	private Guid(UUID uuid)
	{
		this.uuid = uuid;
	}

	public static Guid newGuid()
	{
		return new Guid(UUID.randomUUID());
	}

	@Override
	public String toString()
	{
		return uuid.toString();
	}
}
