// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns each log call at or above its level into a line of text: the level, the message and,
 * when there is one, the exception with its stack trace. The line goes to the callback when one
 * is set, else to standard output.
 */
public class TextLogProvider
{
	private volatile LogLevel level;
	private volatile SingleAction<String> callback;

	public TextLogProvider(LogLevel level)
	{
		this.level = level;
	}

	public void setLevel(LogLevel level)
	{
		this.level = level;
	}

	public void setCallback(SingleAction<String> callback)
	{
		this.callback = callback;
	}

	void log(LogLevel lineLevel, String message, Exception ex)
	{
		if (lineLevel.compareTo(level) < 0) return;

		String text = lineLevel.name().toUpperCase() + " " + message;
		if (ex != null)
		{
			StringWriter trace = new StringWriter();
			ex.printStackTrace(new PrintWriter(trace));
			text += " " + trace;
		}

		SingleAction<String> target = callback;
		if (target != null)
		{
			target.invoke(text);
		}
		else
		{
			System.out.println(text);
		}
	}
}
