// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

import java.util.ArrayList;
import java.util.HashMap;

public class HashMapExtensions
{
	/**
	 * A copy of the values, so the map may change while the copy is walked.
	 */
	public static <K, V> ArrayList<V> getValues(HashMap<K, V> map)
	{
		return new ArrayList<V>(map.values());
	}

	/**
	 * Puts the value stored under the key in the holder (null when there is none) and returns
	 * whether the key is in the map.
	 */
	public static <K, V> boolean tryGetValue(HashMap<K, V> map, K key, Holder<V> value)
	{
		value.setValue(map.get(key));
		return map.containsKey(key);
	}

	/**
	 * The map itself, for indexing.
	 */
	public static <K, V> HashMap<K, V> getItem(HashMap<K, V> map)
	{
		return map;
	}
}
