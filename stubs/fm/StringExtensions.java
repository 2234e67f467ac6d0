// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

public class StringExtensions
{
	/**
	 * Puts each argument's text in place of {0}, {1} and so on.
	 */
	public static String format(String format, Object... args)
	{
		StringBuilder result = new StringBuilder();
		int i = 0;
		while (i < format.length())
		{
			int open = format.indexOf('{', i);
			int close = open < 0 ? -1 : format.indexOf('}', open);
			if (close < 0)
			{
				result.append(format, i, format.length());
				break;
			}
			result.append(format, i, open);
			String place = format.substring(open + 1, close);
			if (place.matches("\\d+") && Integer.parseInt(place) < args.length)
			{
				result.append(args[Integer.parseInt(place)]);
			}
			else
			{
				result.append(format, open, close + 1);
			}
			i = close + 1;
		}
		return result.toString();
	}

	public static String concat(String... values)
	{
		StringBuilder result = new StringBuilder();
		for (String value : values)
		{
			result.append(value);
		}
		return result.toString();
	}
}
