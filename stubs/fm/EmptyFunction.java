// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

/**
 * A function that takes no argument and returns a value.
 */
public interface EmptyFunction<T>
{
	T invoke();
}
