// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

import java.util.ArrayList;

public class ArrayListExtensions
{
	public static <T> int getCount(ArrayList<T> list)
	{
		return list.size();
	}

	/**
	 * The list itself, for indexing.
	 */
	public static <T> ArrayList<T> getItem(ArrayList<T> list)
	{
		return list;
	}
}
