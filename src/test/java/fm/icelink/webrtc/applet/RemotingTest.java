/*
 * Checks the link between RemotingServer and RemotingClient, and the RemotingMessage format that
 * crosses it. full fills every field with a value that a dropped or shortened field would change,
 * and assertIntact compares each field after the trip. The first test covers open, connect, both
 * directions, close and reconnection; the second covers concurrent sends; the third covers the
 * byte format read from memory. awaitNoRemotingThreads and remotingThreads find threads still
 * running inside the two classes after close.
 */
package fm.icelink.webrtc.applet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import example.ExampleHost;

public class RemotingTest
{
	@Test
	public void messagesCrossBothWaysIntactAndCloseLeavesNoPortOrReader() throws Exception
	{
		RemotingServer server = new RemotingServer();
		assertTrue(server.open());
		// open and connect return true only when they change state. A repeat on an open server or
		// a connected client returns false, as do the repeated disconnect and close below.
		assertFalse(server.open());
		LinkedBlockingQueue<RemotingMessage> atServer = new LinkedBlockingQueue<RemotingMessage>();
		LinkedBlockingQueue<RemotingMessage> atClient = new LinkedBlockingQueue<RemotingMessage>();
		assertTrue(server.receive("route", atServer::add));
		RemotingClient client = new RemotingClient();
		assertTrue(client.connect(server.getLocalPort(), "route", atClient::add));
		assertFalse(client.connect(server.getLocalPort(), "route", atClient::add));

		// Ten types are sent from client to server first, then answered one at a time, each
		// arriving whole at the other end within ten seconds.
		for (byte type = 1; type <= 10; type++)
		{
			assertTrue(client.send("route", full(type)));
		}
		for (byte type = 1; type <= 10; type++)
		{
			assertIntact(full(type), atServer.poll(10, TimeUnit.SECONDS));
			assertTrue(server.send("route", full(type)));
			assertIntact(full(type), atClient.poll(10, TimeUnit.SECONDS));
		}

		int port = server.getLocalPort();
		assertTrue(client.disconnect());
		assertFalse(client.disconnect());
		assertTrue(server.close());
		assertFalse(server.close());
		// Closing must leave no thread inside the two classes and nothing accepting on the old
		// port, which the refused connection shows.
		awaitNoRemotingThreads();
		try
		{
			new Socket(InetAddress.getLoopbackAddress(), port).close();
			fail("the port still accepts");
		}
		catch (ConnectException expected)
		{
		}

		// A client whose server closed connects again.
		assertTrue(server.open());
		assertTrue(client.connect(server.getLocalPort(), "route", atClient::add));
		// The route is awaited at the server before closing it, so the client has joined the
		// server that then closes.
		ExampleHost.awaitRoute(server, "route");
		server.close();
		awaitNoRemotingThreads();
		RemotingServer next = new RemotingServer();
		next.open();
		// Connecting to another server succeeds even though the client never disconnected from the
		// closed one.
		assertTrue(client.connect(next.getLocalPort(), "route", atClient::add));
		client.disconnect();
		next.close();
	}

	@Test
	public void messagesSentFromTwoThreadsArriveWhole() throws Exception
	{
		RemotingServer server = new RemotingServer();
		server.open();
		LinkedBlockingQueue<RemotingMessage> atClient = new LinkedBlockingQueue<RemotingMessage>();
		RemotingClient client = new RemotingClient();
		client.connect(server.getLocalPort(), "route", atClient::add);
		ExampleHost.awaitRoute(server, "route");
		// Images go out from this thread while mute messages go out from the test thread, so any
		// interleaving of two writes would break a message and fail assertIntact.
		Thread frames = new Thread(() -> {
			for (int i = 0; i < 100; i++)
			{
				server.send("route", full(RemotingMessage.TYPE_IMAGE));
			}
		});
		frames.start();
		for (int i = 0; i < 100; i++)
		{
			server.send("route", full(RemotingMessage.TYPE_SETAUDIOMUTED));
		}
		frames.join();
		int whole = 0;
		RemotingMessage message;
		// The loop stops after 200 whole messages, or after ten seconds with nothing, which the
		// count then shows.
		while (whole < 200 && (message = atClient.poll(10, TimeUnit.SECONDS)) != null)
		{
			// Registration messages also reach the client; they are skipped and not counted.
			if (message.type != RemotingMessage.TYPE_REGISTRATION)
			{
				assertIntact(full(message.type), message);
				whole++;
			}
		}
		assertEquals(200, whole);
		client.disconnect();
		server.close();
	}

	@Test
	public void absentValuesReadBackEmptyAndTruncatedMessagesFail() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new RemotingMessage(RemotingMessage.TYPE_INITIALIZE).write(out);
		// A message with only its type set still writes 60 bytes, and its absent route id and
		// device names read back as an empty string and an empty array.
		assertEquals(60, out.size());
		RemotingMessage read = RemotingMessage.read(new ByteArrayInputStream(out.toByteArray()));
		assertEquals("", read.routeId);
		assertEquals(0, read.audioDeviceNames.length);

		out = new ByteArrayOutputStream();
		full(RemotingMessage.TYPE_IMAGE).write(out);
		// Dropping the last byte must make read throw EOFException rather than return a message.
		byte[] truncated = new byte[out.size() - 1];
		System.arraycopy(out.toByteArray(), 0, truncated, 0, truncated.length);
		try
		{
			RemotingMessage.read(new ByteArrayInputStream(truncated));
			fail("a truncated message was read");
		}
		catch (EOFException expected)
		{
		}
	}

	/**
	 * Each field gets a value that a narrow or unsigned encoding would alter: width 70000 + type
	 * needs more than 16 bits, and height is negative. The 100000-byte plane ends in the type
	 * byte, so planes swapped between messages are caught. The empty name checks that an empty
	 * string inside an array survives.
	 */
	private static RemotingMessage full(byte type)
	{
		RemotingMessage message = new RemotingMessage(type);
		message.routeId = "route " + type;
		message.width = 70000 + type;
		message.height = -2;
		message.rotate = 270;
		message.planeData = new byte[100000];
		message.planeData[99999] = type;
		message.planeIndex = 3;
		message.planeLength = 99990;
		message.planeStride = 320;
		message.rgb = true;
		message.deviceNumber = 4;
		message.muted = true;
		message.isLocal = true;
		message.selectedAudioDeviceNumber = 5;
		message.selectedVideoDeviceNumber = 6;
		message.audioDeviceNames = new String[] { "mic", "" };
		message.videoDeviceNames = new String[] { "camera" };
		message.scale = 2;
		return message;
	}

	/**
	 * Compares every field that full sets, gathering the ints into one array and the booleans into
	 * another.
	 */
	private static void assertIntact(RemotingMessage expected, RemotingMessage actual)
	{
		assertEquals(expected.type, actual.type);
		assertEquals(expected.routeId, actual.routeId);
		assertArrayEquals(new int[] { expected.width, expected.height, expected.rotate, expected.planeIndex, expected.planeLength, expected.planeStride, expected.deviceNumber, expected.selectedAudioDeviceNumber, expected.selectedVideoDeviceNumber, expected.scale },
			new int[] { actual.width, actual.height, actual.rotate, actual.planeIndex, actual.planeLength, actual.planeStride, actual.deviceNumber, actual.selectedAudioDeviceNumber, actual.selectedVideoDeviceNumber, actual.scale });
		assertArrayEquals(expected.planeData, actual.planeData);
		assertArrayEquals(new boolean[] { expected.rgb, expected.muted, expected.isLocal }, new boolean[] { actual.rgb, actual.muted, actual.isLocal });
		assertArrayEquals(expected.audioDeviceNames, actual.audioDeviceNames);
		assertArrayEquals(expected.videoDeviceNames, actual.videoDeviceNames);
	}

	private static void awaitNoRemotingThreads() throws InterruptedException
	{
		long end = System.currentTimeMillis() + 10000;
		while (remotingThreads() > 0)
		{
			assertTrue("reader threads are left", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/**
	 * Counts threads with any frame in RemotingServer or RemotingClient. startsWith also matches
	 * their nested and anonymous classes, such as RemotingServer$1, and the break counts each
	 * thread once.
	 */
	private static int remotingThreads()
	{
		int count = 0;
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
		{
			for (StackTraceElement frame : stack)
			{
				if (frame.getClassName().startsWith(RemotingServer.class.getName()) || frame.getClassName().startsWith(RemotingClient.class.getName()))
				{
					count++;
					break;
				}
			}
		}
		return count;
	}
}
