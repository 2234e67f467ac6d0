/*
 * Shows the applet and joins it to a render provider, then lets tests find and paint its view and
 * wait on conditions. show comes first; view and paint then read the component it added, and close
 * tears down the applet and its window. await, which show itself uses, reads every condition on
 * the AWT event thread.
 */
package fm.icelink.webrtc.applet;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import example.ExampleHost;

/**
	Joins a shown applet to a remoting render as the page does, and waits on what crosses between.
**/
class AppletTesting
{
	static VideoContainerApplet show(RemotingServer server, RemotingVideoRenderProvider provider) throws Exception
	{
		VideoContainerApplet applet = ExampleHost.showApplet(200, 100);
		applet.initialize(server.getLocalPort());
		// The provider gets the applet's id as its route only once the server has that route. show
		// returns only after the renderer's component appears in the content pane.
		ExampleHost.awaitRoute(server, applet.getControlId());
		provider.setRouteId(applet.getControlId());
		await("the renderer", () -> applet.getContentPane().getComponentCount() > 0);
		return applet;
	}

	/**
		The view the applet's last initialize brought.
	**/
	static Component view(VideoContainerApplet applet)
	{
		return applet.getContentPane().getComponent(applet.getContentPane().getComponentCount() - 1);
	}

	static void close(VideoContainerApplet applet)
	{
		// The applet is destroyed before its window is disposed.
		applet.destroy();
		SwingUtilities.getWindowAncestor(applet).dispose();
	}

	static void await(String what, BooleanSupplier condition) throws Exception
	{
		long end = System.currentTimeMillis() + 10000;
		// Polls every 20 ms; once ten seconds pass without the condition holding, the assertion
		// fails and names what was awaited.
		while (!onEventThread(condition))
		{
			assertTrue("waited for " + what, System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	static boolean onEventThread(BooleanSupplier condition) throws Exception
	{
		boolean[] result = new boolean[1];
		// invokeAndWait blocks until the condition has run on the event thread, and the
		// one-element array carries its result out of the lambda.
		EventQueue.invokeAndWait(() -> result[0] = condition.getAsBoolean());
		return result[0];
	}

	/**
		The view as it paints itself.
	**/
	static BufferedImage paint(Component view)
	{
		// The image takes the view's current size and type TYPE_INT_RGB, so getRGB reads plain
		// colours.
		BufferedImage image = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
		view.paint(image.getGraphics());
		return image;
	}
}
