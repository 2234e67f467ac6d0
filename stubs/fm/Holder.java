// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

/**
 * Holds a value that a method hands back through an argument.
 */
public class Holder<T>
{
	private T value;

	public Holder(T value)
	{
		this.value = value;
	}

	public T getValue()
	{
		return value;
	}

	public void setValue(T value)
	{
		this.value = value;
	}
}
