// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

/**
 * Writes log lines through the provider that was set; without one, nothing is written.
 */
public class Log
{
	private static volatile TextLogProvider provider;

	public static void setProvider(TextLogProvider value)
	{
		provider = value;
	}

	public static void debug(String message)
	{
		log(LogLevel.Debug, message, null);
	}

	public static void infoFormat(String format, String[] args)
	{
		log(LogLevel.Info, StringExtensions.format(format, (Object[]) args), null);
	}

	public static void error(String message)
	{
		log(LogLevel.Error, message, null);
	}

	public static void error(String message, Exception ex)
	{
		log(LogLevel.Error, message, ex);
	}

	private static void log(LogLevel level, String message, Exception ex)
	{
		TextLogProvider target = provider;
		if (target != null)
		{
			target.log(level, message, ex);
		}
	}
}
