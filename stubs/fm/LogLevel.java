// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

/**
 * The levels a log line can have, each with the number a page passes for it.
 */
public enum LogLevel
{
	Debug(0),
	Info(1),
	Error(2);

	private final int assignedValue;

	LogLevel(int assignedValue)
	{
		this.assignedValue = assignedValue;
	}

	/**
	 * The level with this number, or null for a number no level has.
	 */
	public static LogLevel getByAssignedValue(int assignedValue)
	{
		for (LogLevel level : values())
		{
			if (level.assignedValue == assignedValue) return level;
		}
		return null;
	}
}
