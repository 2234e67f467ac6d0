/*
 * Drives the right-click menu of a VideoContainerApplet's view and checks that it follows the
 * stream behind the view in both directions: a click changes the stream, and a change made in code
 * shows in the menu. Each test opens a RemotingServer, builds a provider over a stream, shows the
 * applet through AppletTesting and reads the menu with openMenu. tearDown closes the applet and
 * server that every test leaves behind. The local view offers mutes and device choices; the remote
 * view offers only mutes.
 */
package fm.icelink.webrtc.applet;

import static fm.icelink.webrtc.applet.AppletTesting.await;
import static fm.icelink.webrtc.applet.AppletTesting.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fm.icelink.webrtc.Fakes;
import fm.icelink.webrtc.LocalMediaStream;
import fm.icelink.webrtc.MediaStream;
import fm.icelink.webrtc.MediaStreamTrack;
import fm.icelink.webrtc.VideoRenderInitializeArgs;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.After;
import org.junit.Test;

public class ContextMenuTest
{
	/**
	 * JUnit makes a new instance for each test, so every test gets a fresh server and fresh fake
	 * devices.
	 */
	private RemotingServer server = new RemotingServer();
	private Fakes.AudioCapture mic = new Fakes.AudioCapture();
	private Fakes.VideoCapture camera = new Fakes.VideoCapture();
	private VideoContainerApplet applet;

	@After
	public void tearDown()
	{
		AppletTesting.close(applet);
		server.close();
	}

	@Test
	public void localViewRoundTripsDeviceChoicesAndMutes() throws Exception
	{
		server.open();
		RemotingVideoRenderProvider preview = new RemotingVideoRenderProvider(server);
		final LocalMediaStream local = new LocalMediaStream(mic, camera, preview);
		// The device is chosen before the applet is shown, so the first menu must already mark
		// camera 1.
		local.setVideoDeviceNumber(1);
		applet = AppletTesting.show(server, preview);

		final List<AbstractButton> items = openMenu();
		// The two mute items come first, then each device submenu's items in order: mics, then
		// cameras.
		assertEquals("[Mute audio, Mute video, mic 0, mic 1, camera 0, camera 1]", names(items));
		// Neither mute is on, and mic 0 and camera 1 are the selected devices.
		assertArrayEquals(new boolean[] { false, false, true, false, false, true }, selected(items));

		click(items.get(4));
		// A click reaches the stream through the server, so the device change is waited for rather
		// than checked at once.
		await("video device 0", () -> local.getVideoDeviceNumber() == 0);
		local.setAudioDeviceNumber(1);
		// A device chosen in code moves the mark in the menu already built, from mic 0 to mic 1.
		await("audio device 1 marked", () -> items.get(3).isSelected() && !items.get(2).isSelected());

		click(items.get(0));
		await("audio muted", () -> local.getAudioIsMuted());
		local.unmuteAudio();
		await("audio unmuted in the menu", () -> !items.get(0).isSelected());

		click(items.get(1));
		// Muting video from the local view also mutes the preview provider that renders it.
		await("video and preview muted", () -> local.getVideoIsMuted() && preview.getIsMuted());
		await("video muted in the menu", () -> items.get(1).isSelected());
	}

	@Test
	public void remoteViewTogglesTheRemoteStreamsMute() throws Exception
	{
		server.open();
		LocalMediaStream local = new LocalMediaStream(mic, camera, null);
		MediaStreamTrack track = new MediaStreamTrack(new Fakes.AudioCapture(), false);
		Fakes.AudioPlayer player = new Fakes.AudioPlayer();
		track.addAudioRender(player);
		final MediaStream remote = new MediaStream();
		remote.addAudioTrack(track);
		RemotingVideoRenderProvider view = new RemotingVideoRenderProvider(server);
		// The view is initialized with both the local and the remote stream; its menu then has no
		// device submenus and mutes only the remote stream.
		view.initialize(new VideoRenderInitializeArgs(local, remote));
		applet = AppletTesting.show(server, view);

		List<AbstractButton> items = openMenu();
		assertEquals("[Mute audio, Mute video]", names(items));
		click(items.get(0));
		// The menu's mute reaches the remote stream and its track's player, and leaves the local
		// stream unmuted.
		await("remote audio muted", () -> remote.getAudioIsMuted() && player.getIsMuted());
		assertFalse(local.getAudioIsMuted());
	}

	/**
		Right-clicks the view and lists the items of the menu that opens, device submenus flattened.
	**/
	private List<AbstractButton> openMenu() throws Exception
	{
		final Component view = view(applet);
		await("the menu", () -> {
			// The press is sent again on every poll until the selected menu path starts with a
			// popup that has items; a popup with no items does not end the wait.
			view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, 10, 10, 1, true, MouseEvent.BUTTON3));
			MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
			return path.length > 0 && ((JPopupMenu) path[0]).getComponentCount() > 0;
		});
		final List<AbstractButton> items = new ArrayList<AbstractButton>();
		EventQueue.invokeAndWait(() -> {
			JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
			for (Component item : menu.getComponents())
			{
				if (item instanceof JMenu)
				{
					for (Component device : ((JMenu) item).getMenuComponents())
					{
						// Items inside a JMenu are taken in its place, so device entries sit in
						// the same list as the mutes.
						items.add((AbstractButton) device);
					}
				}
				else
				{
					items.add((AbstractButton) item);
				}
			}
			// The buttons stay usable after the menu is hidden: the tests click them with doClick
			// and read their selection later.
			menu.setVisible(false);
		});
		return items;
	}

	private static String names(List<AbstractButton> items)
	{
		List<String> names = new ArrayList<String>();
		for (AbstractButton item : items)
		{
			names.add(item.getText());
		}
		return names.toString();
	}

	private static boolean[] selected(List<AbstractButton> items)
	{
		boolean[] selected = new boolean[items.size()];
		for (int i = 0; i < selected.length; i++)
		{
			selected[i] = items.get(i).isSelected();
		}
		return selected;
	}

	private static void click(AbstractButton item) throws Exception
	{
		// doClick runs on the event thread with a press time of 0, so no time is spent showing the
		// button pressed.
		EventQueue.invokeAndWait(() -> item.doClick(0));
	}
}
