// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

/**
 * An action that takes one argument.
 */
public interface SingleAction<T>
{
	void invoke(T p);
}
