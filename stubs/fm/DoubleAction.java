// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

/**
 * An action that takes two arguments.
 */
public interface DoubleAction<T1, T2>
{
	void invoke(T1 p1, T2 p2);
}
