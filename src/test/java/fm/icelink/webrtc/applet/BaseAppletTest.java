/*
 * Checks the static services BaseApplet gives VideoContainerApplet: finding applets by control id,
 * the page window and user agent they report, and forwarding log lines to a page callback until
 * unloading. It also checks the RMI registry shared on loopback. The first test shows an applet
 * through ExampleHost; the second needs no applet.
 */
package fm.icelink.webrtc.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fm.Log;

import java.rmi.Remote;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

import example.ExampleHost;
import netscape.javascript.JSObject;

public class BaseAppletTest
{
	static
	{
		// Stubs of objects exported here point at loopback, so the registry's calls back stay on
		// this machine.
		System.setProperty("java.rmi.server.hostname", "localhost");
	}

	@Test
	public void appletsAreFoundByTheirOwnIdsAndLogToThePageUntilUnloading() throws Exception
	{
		VideoContainerApplet first = ExampleHost.showApplet(20, 20);
		VideoContainerApplet second = new VideoContainerApplet();
		// An id is the class name, a colon and 36 characters of hex digits and dashes. A second
		// applet made without being shown still gets its own id and is found by it.
		assertTrue(first.getControlId().matches("VideoContainerApplet:[0-9a-f-]{36}"));
		assertNotEquals(first.getControlId(), second.getControlId());
		assertSame(first, BaseApplet.getApplet(first.getControlId()));
		assertSame(JSObject.getWindow(first), first.getWindow());
		assertEquals("ExampleHost", first.getUserAgent());

		final List<String> lines = new ArrayList<String>();
		JSObject callbacks = new JSObject();
		// The page's callback is a JSObject member that adds its first argument to lines, so each
		// line the applet logs lands there.
		callbacks.setMember("callback", (Function<Object[], Object>) args -> lines.add((String) args[0]));
		first.attachLog(1, callbacks);
		Log.debug("below the level");
		Log.error("at the level", new IllegalStateException("the cause"));
		first.setIsUnloading(true);
		Log.error("while unloading");
		// Only the error logged before setIsUnloading gets through; the level given to attachLog
		// drops the debug line.
		assertEquals(1, lines.size());
		// (?s) lets .* span line breaks, so the cause's class and message may sit anywhere after
		// the logged text.
		assertTrue(lines.get(0), lines.get(0).matches("(?s)ERROR at the level .*IllegalStateException: the cause.*"));

		AppletTesting.close(first);
		// Closing the first applet unregisters only that applet; second stays registered until it
		// is destroyed.
		assertNull(BaseApplet.getApplet(first.getControlId()));
		assertSame(second, BaseApplet.getApplet(second.getControlId()));
		second.destroy();
	}

	@Test
	public void registryIsCreatedOnLoopbackOrJoined() throws Exception
	{
		Registry created = BaseApplet.getRegistry();
		Registry joined = BaseApplet.getRegistry();
		// The first call creates a registry and the second joins it, returning a different object
		// for the same registry: a bind through one is seen by a lookup through the other.
		assertNotSame(created, joined);
		Remote object = new Remote()
		{
		};
		Remote stub = UnicastRemoteObject.exportObject(object, 0);
		try
		{
			joined.bind("object", stub);
			assertEquals(stub, created.lookup("object"));
		}
		finally
		{
			UnicastRemoteObject.unexportObject(object, true);
			// Unexporting the registry this test created stops it from taking calls.
			UnicastRemoteObject.unexportObject(created, true);
		}
	}
}
