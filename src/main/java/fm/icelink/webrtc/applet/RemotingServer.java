/*
 * Listens on an ephemeral loopback port and keeps one Route per registered route ID, with the
 * accept loop and each per-route reader on its own thread. Incoming messages go to the Callback
 * that receive() stored under the same ID. That callback is looked up afresh for each message, so
 * the callback and the client connection may arrive in either order. send() writes to a route's
 * stream, and close() shuts the route sockets and then the listening socket. The route and
 * callback maps each have their own lock, and each Route object locks its own writes.
 */
package fm.icelink.webrtc.applet;

import fm.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves clients on the loopback interface only. Each client first sends a registration
 * message carrying its route ID; after that, one thread per route reads that client's messages and
 * passes each to the callback registered under the same route ID.
 */
public class RemotingServer
{
	/**
	 * Null until open(). It is bound to port 0 so the system picks the port, which getLocalPort()
	 * then reports; -1 is returned before open().
	 */
	private ServerSocket socket;

	public int getLocalPort()
	{
		if (socket == null) return -1;
		return socket.getLocalPort();
	}

	/**
	 * One client connection. Clearing active stops its reader loop before the next read, and
	 * send() locks on the Route object itself while writing.
	 */
	public class Route
	{
		public Route(Socket socket, InputStream socketIn, OutputStream socketOut, boolean active)
		{
			this.socket = socket;
			this.socketIn = socketIn;
			this.socketOut = socketOut;
			this.active = active;
		}

		public Socket socket;
		public InputStream socketIn;
		public OutputStream socketOut;
		public boolean active;
	}

	//
	// Active
	//
	private boolean active;
	/**
	 * Makes the check-and-set of active in open() and close() atomic, so two open() calls cannot
	 * both start a server.
	 */
	private Object activeLock = new Object();

	//
	// Routes
	//
	private HashMap<String, Route> routes = new HashMap<String, Route>();
	/**
	 * Guards routes, which the accept thread, every reader thread, send() and close() all touch.
	 */
	private Object routesLock = new Object();

	//
	// Callbacks
	//
	public interface Callback
	{
		void process(RemotingMessage message);
	}
	/**
	 * Keyed by route ID; an entry may be stored before any client registers under that ID.
	 */
	private HashMap<String, Callback> callbacks = new HashMap<String, Callback>();
	private Object callbacksLock = new Object();

	/**
	 * Returns false if already open or if binding fails; on failure active is reset so open() can
	 * be tried again.
	 */
	public boolean open()
	{
		synchronized (activeLock)
		{
			if (active) return false;
			active = true;
		}

		try
		{
			Log.debug("Opening remoting server.");
			socket = new ServerSocket();
			socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));

			Thread serverThread = new Thread(new Runnable()
			{
				public void run()
				{
					// close() clears active and closes the listening socket, which makes a blocked
					// accept() throw so the loop rechecks active.
					while (active)
					{
						try
						{
							Log.debug("Accepting remoting client.");
							final Socket clientSocket = socket.accept();

							try
							{
								Log.debug("Getting remoting client registration.");
								InputStream socketIn = clientSocket.getInputStream();
								RemotingMessage message = RemotingMessage.read(socketIn);

								// The registration message carries the route ID.
								if (message.type == RemotingMessage.TYPE_REGISTRATION)
								{
									Log.debug("Storing remoting client registration.");
									OutputStream socketOut = clientSocket.getOutputStream();

									String routeId = message.routeId;
									final Route route = new Route(clientSocket, socketIn, socketOut, true);
									Route replaced;
									synchronized (routesLock)
									{
										// A later registration under the same route ID replaces
										// the earlier route, whose socket is closed.
										replaced = routes.put(routeId, route);
									}
									// Closing the replaced socket makes the old reader's blocking
									// read throw, which ends that thread.
									if (replaced != null)
									{
										replaced.active = false;
										replaced.socket.close();
									}

									Thread socketThread = new Thread(new Runnable()
									{
										public void run()
										{
											// The client's socket is closed when its reader ends.
											try (clientSocket)
											{
												while (route.active)
												{
													// Process received message.
													RemotingMessage message = RemotingMessage.read(route.socketIn);

													Callback callback = null;
													synchronized (callbacksLock)
													{
														// Looked up per message, so a callback stored by
														// receive() after registration applies from the next
														// message on.
														callback = callbacks.get(routeId);
													}

													if (callback != null)
													{
														callback.process(message);
													}
													else
													{
														Log.error("No callback for remoting client message!");
													}
												}
											}
											catch (Exception e)
											{
												if (!socket.isClosed())
												{
													Log.error("Could not read remoting client message.");
													e.printStackTrace();
												}
												synchronized (routesLock)
												{
													// The two-argument remove deletes the entry only
													// while it still maps to this Route. If route "a"
													// was re-registered, the old reader's failure leaves
													// the new Route for "a" in place.
													routes.remove(routeId, route);
												}
											}
										}
									});

									socketThread.start();
								}
								else
								{
									// A first message of any other type gets no route, and the
									// connection is dropped.
									clientSocket.close();
								}
							}
							catch (Exception e)
							{
								Log.error("Could not get remoting client registration.");
								e.printStackTrace();
								clientSocket.close();
							}
						}
						catch (Exception e)
						{
							Log.error("Could not accept remoting client.");
							e.printStackTrace();
						}
					}
				}
			});
			serverThread.start();

			return true;
		}
		catch (Exception e)
		{
			Log.error("Could not open remoting server.");
			e.printStackTrace();

			active = false;
			return false;
		}
	}

	/**
	 * Stores or replaces the callback for routeId. A null callback is stored too, after which that
	 * route's messages are logged and dropped.
	 */
	public boolean receive(String routeId, Callback callback)
	{
		if (routeId == null) return false;

		synchronized (callbacksLock)
		{
			callbacks.put(routeId, callback);
		}

		return true;
	}

	/**
	 * Returns false for null arguments, an unregistered route or a failed write. A failed write
	 * also marks the Route inactive and forgets it, so later sends fail at once until the client
	 * registers again.
	 */
	public boolean send(String routeId, RemotingMessage message)
	{
		if (message == null) return false;
		if (routeId == null) return false;

		Route route = null;
		synchronized (routesLock)
		{
			route = routes.get(routeId);
		}

		if (route == null) return false;

		try
		{
			// Frames and menu state are sent from different threads; one message is written whole
			// before the next.
			synchronized (route)
			{
				message.write(route.socketOut);
			}
			return true;
		}
		catch (Exception e)
		{
			Log.error("Could not send message to remoting client.");
			e.printStackTrace();

			synchronized (routesLock)
			{
				route.active = false;
				routes.remove(routeId);
			}

			return false;
		}
	}

	public boolean close()
	{
		// Route sockets are closed before active is checked, so this part runs even when the
		// server is not open.
		synchronized (routesLock)
		{
			for (Map.Entry<String, Route> entry : routes.entrySet())
			{
				Route route = entry.getValue();
				route.active = false;

				if (route.socket != null)
				{
					try
					{
						route.socket.close();
					}
					catch (Exception ex)
					{
						Log.debug("Could not disconnect from remoting client.");
					}
				}
			}
		}

		synchronized (activeLock)
		{
			if (!active) return false;
			active = false;
		}

		Log.debug("Closing remoting server.");

		// Closing the listening socket frees the port and ends the accept thread.
		try
		{
			socket.close();
		}
		catch (Exception ex)
		{
			Log.debug("Could not close remoting server socket.");
		}

		return true;
	}
}
