// The example, and a stand-in for the browser page that hosts the applets (a host program, not
// rebuilt here): a window hosts a VideoContainerApplet as the browser's plug-in would, and this
// does what the page's script and its media applet would do to show the local video in it.
package example;

import fm.icelink.webrtc.LocalMediaStream;
import fm.icelink.webrtc.applet.RemotingMessage;
import fm.icelink.webrtc.applet.RemotingServer;
import fm.icelink.webrtc.applet.RemotingVideoRenderProvider;
import fm.icelink.webrtc.applet.VideoContainerApplet;

import java.awt.Dimension;
import java.awt.EventQueue;

import javax.swing.JFrame;

import netscape.javascript.JSObject;

public class ExampleHost
{
	public static void main(String[] args) throws Exception
	{
		RemotingServer server = new RemotingServer();
		server.open();

		VideoContainerApplet applet = showApplet(640, 480);

		// The page's script and its media applet: the local stream, previewed in the applet.
		RemotingVideoRenderProvider preview = new RemotingVideoRenderProvider(server);
		new LocalMediaStream(new StandInMicrophone(), new StandInCamera(), preview);
		applet.initialize(server.getLocalPort());
		awaitRoute(server, applet.getControlId());
		preview.setRouteId(applet.getControlId());
	}

	/**
		Does the plug-in's part: gives the applet its page window, hosts it in a window of this
		size, starts and shows it.
	**/
	public static VideoContainerApplet showApplet(final int width, final int height) throws Exception
	{
		final VideoContainerApplet applet = new VideoContainerApplet();
		JSObject navigator = new JSObject();
		navigator.setMember("userAgent", "ExampleHost");
		JSObject window = new JSObject();
		window.setMember("navigator", navigator);
		JSObject.setWindow(applet, window);
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
				JFrame frame = new JFrame("Video container applet");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				applet.setPreferredSize(new Dimension(width, height));
				frame.add(applet);
				frame.pack();
				applet.init();
				applet.start();
				frame.setVisible(true);
			}
		});
		return applet;
	}

	/**
		The server registers a connecting applet's route on its own thread; messages sent before
		that are lost, so the page waits until the route takes a message (one the applet ignores).
	**/
	public static void awaitRoute(RemotingServer server, String routeId) throws InterruptedException
	{
		while (!server.send(routeId, new RemotingMessage(RemotingMessage.TYPE_REGISTRATION)))
		{
			Thread.sleep(10);
		}
	}
}
