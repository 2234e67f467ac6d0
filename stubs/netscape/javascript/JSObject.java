// Stand-in for the browser side that hosts an applet (a host program, not rebuilt here): a page
// object whose members the host sets, and the page window the host gives each applet. It answers
// eval and call as far as this project's own calls need.
package netscape.javascript;

import java.applet.Applet;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

public class JSObject
{
	private static final Map<Applet, JSObject> windows = new WeakHashMap<Applet, JSObject>();

	private final Map<String, Object> members = new HashMap<String, Object>();

	/**
	 * The page window the host has set for this applet, or null before it has.
	 */
	public static JSObject getWindow(Applet applet)
	{
		synchronized (windows)
		{
			return windows.get(applet);
		}
	}

	/**
	 * What the host does before it starts an applet: gives it its page window.
	 */
	public static void setWindow(Applet applet, JSObject window)
	{
		synchronized (windows)
		{
			windows.put(applet, window);
		}
	}

	/**
	 * Sets a member: a value, another JSObject, or a function of the call's arguments.
	 */
	public synchronized void setMember(String name, Object value)
	{
		members.put(name, value);
	}

	/**
	 * Evaluates a member path such as "navigator.userAgent".
	 */
	public synchronized Object eval(String s)
	{
		Object value = this;
		for (String name : s.split("\\."))
		{
			if (!(value instanceof JSObject))
			{
				throw new IllegalArgumentException("Cannot evaluate " + s + ".");
			}
			value = ((JSObject) value).members.get(name);
		}
		return value;
	}

	/**
	 * Calls the function member with this name.
	 */
	@SuppressWarnings("unchecked")
	public Object call(String methodName, Object... args)
	{
		Object function;
		synchronized (this)
		{
			function = members.get(methodName);
		}
		if (!(function instanceof Function))
		{
			throw new IllegalArgumentException(methodName + " is not a function.");
		}
		return ((Function<Object[], Object>) function).apply(args);
	}
}
