/*
 * Displays remoted video inside an applet by connecting a RemotingClient to the server's port
 * under this applet's control ID and acting on each message it delivers. TYPE_INITIALIZE builds a
 * PanelVideoRenderer and ContextMenu in the content pane. Image messages are then drawn on the AWT
 * event thread, and state messages update the menu. Menu actions go back on the same route as
 * toggle and device-number messages. attachLog() forwards log text to a JavaScript object, and
 * destroy() disconnects the client.
 */
package fm.icelink.webrtc.applet;

import fm.EmptyAction;
import fm.Log;
import fm.LogLevel;
import fm.SingleAction;
import fm.icelink.webrtc.ContextMenu;
import fm.icelink.webrtc.LayoutScale;
import fm.icelink.webrtc.PanelVideoRenderer;
import fm.icelink.webrtc.VideoBuffer;
import fm.icelink.webrtc.VideoPlane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.security.AccessController;
import java.security.PrivilegedAction;

import netscape.javascript.JSObject;

public class VideoContainerApplet extends BaseApplet implements RemotingClient.Callback
{
	private static final long serialVersionUID = 1L;

	private PanelVideoRenderer renderer;
	private Component control;
	private ContextMenu contextMenu;
	/**
	 * Fixed at construction. The connection registers under it, and every outgoing message is
	 * addressed to it.
	 */
	private String routeId;
	private RemotingClient remotingClient;

	public VideoContainerApplet()
	{
		this.getContentPane().setBackground(Color.black);
		this.getContentPane().setLayout(new BorderLayout());

		// Set the central control ID.
		routeId = getControlId();
	}

	/**
	 * logLevel is a LogLevel assigned value. Each log line is passed to the JavaScript object's
	 * "callback" function.
	 */
	public void attachLog(int logLevel, final JSObject callbacks)
	{
		logProvider.setLevel(LogLevel.getByAssignedValue(logLevel));
		logProvider.setCallback(new SingleAction<String>()
		{
			public void invoke(String text)
			{
				// Once setIsUnloading(true) is called, log lines stop being forwarded to the
				// JavaScript object.
				if (!isUnloading)
					callbacks.call("callback", text);
			}
		});
	}

	//
	// UNLOADING
	//
	private boolean isUnloading;

	public boolean getIsUnloading()
	{
		return isUnloading;
	}

	public void setIsUnloading(boolean isUnloading)
	{
		this.isUnloading = isUnloading;
	}

	//
	// INITIALIZATION
	//
	private boolean isInitialized = false;

	/**
	 * Only the first call acts. The flag is set before connecting, so later calls do nothing even
	 * if that connect failed.
	 */
	public void initialize(final int remotingPort)
	{
		if (!isInitialized)
		{
			isInitialized = true;

			// Runs the connect with the applet's own permissions rather than those of whatever
			// code called initialize().
			AccessController.doPrivileged(new PrivilegedAction<Object>() 
			{
				public Object run()
				{
					try
					{
						remotingClient = new RemotingClient();
						// The applet passes itself as the callback, so received messages arrive in
						// process().
						remotingClient.connect(remotingPort, routeId, VideoContainerApplet.this);
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}

					return null;
				}
			});
		}
	}

	/**
	 * Disconnects before the base class tears down. The field is nulled so a second destroy()
	 * skips the disconnect.
	 */
	public void destroy()
	{
		if (remotingClient != null)
		{
			remotingClient.disconnect();
			remotingClient = null;
		}

		super.destroy();
	}

	/**
	 * The context menu messages use the context menu created by TYPE_INITIALIZE, so it must
	 * arrive first. Frames that arrive before it are skipped by the renderer null check.
	 */
	public void process(final RemotingMessage message)
	{
		if (message.type == RemotingMessage.TYPE_IMAGE)
		{
			render(message.width, message.height, message.rotate, message.planeData, message.planeIndex, message.planeLength, message.planeStride, message.rgb);
		}
		else if (message.type == RemotingMessage.TYPE_INITIALIZE)
		{
			// Set up the renderer with the requested scale.
			renderer = new PanelVideoRenderer(LayoutScale.getByAssignedValue(message.scale));
			// The renderer's control is the component the frames appear in and the menu attaches
			// to.
			control = (Component)renderer.getControl();

			contextMenu = new ContextMenu();

			getContentPane().add(control, BorderLayout.CENTER);
			// Revalidates so the layout includes the newly added control.
			validate();
		}
		else if (message.type == RemotingMessage.TYPE_ADDCONTEXTMENU)
		{
			Log.debug("Received 'addContextMenu' from remoting server.");
			// Device names are passed only for local views, so a remote view's menu gets null
			// lists. The four actions send toggle-audio, toggle-video, audio-device and
			// video-device messages back on this applet's route.
			contextMenu.attach(
				control,
				message.selectedAudioDeviceNumber,
				message.selectedVideoDeviceNumber,
				message.isLocal ? message.audioDeviceNames : null,
				message.isLocal ? message.videoDeviceNames : null,
				new EmptyAction()
				{
					public void invoke()
					{
						// Sent from the AWT event thread rather than the thread that raised the
						// menu action.
						EventQueue.invokeLater(new Runnable()
						{
							public void run()
							{
								try
								{
									Log.debug("Sending 'toggleAudioMute' to remoting server.");
									RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_TOGGLEAUDIOMUTE);

									remotingClient.send(routeId, message);
									Log.debug("Sent 'toggleAudioMute' to remoting server.");
								}
								catch (Exception ex)
								{
									Log.error("Could not send 'toggleAudioMute' to remoting server.", ex);
								}
							}
						});
					}
				},
				new EmptyAction()
				{
					public void invoke()
					{
						EventQueue.invokeLater(new Runnable()
						{
							public void run()
							{
								try
								{
									Log.debug("Sending 'toggleVideoMute' to remoting server.");
									RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_TOGGLEVIDEOMUTE);

									remotingClient.send(routeId, message);
									Log.debug("Sent 'toggleVideoMute' to remoting server.");
								}
								catch (Exception ex)
								{
									Log.error("Could not send 'toggleVideoMute' to remoting server.", ex);
								}
							}
						});
					}
				},
				new SingleAction<Integer>()
				{
					public void invoke(final Integer value)
					{
						EventQueue.invokeLater(new Runnable()
						{
							public void run()
							{
								try
								{
									Log.debug("Sending 'setAudioDeviceNumber' to remoting server.");
									RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_SETAUDIODEVICENUMBER);
									// A null Integer would throw here on unboxing and be logged by
									// the catch below.
									message.deviceNumber = value;

									remotingClient.send(routeId, message);
									Log.debug("Sent 'setAudioDeviceNumber' to remoting server.");
								}
								catch (Exception ex)
								{
									Log.error("Could not send 'setAudioDeviceNumber' to remoting server.", ex);
								}
							}
						});
					}
				},
				new SingleAction<Integer>()
				{
					public void invoke(final Integer value)
					{
						EventQueue.invokeLater(new Runnable()
						{
							public void run()
							{
								try
								{
									Log.debug("Sending 'setVideoDeviceNumber' to remoting server.");
									RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_SETVIDEODEVICENUMBER);
									message.deviceNumber = value;

									remotingClient.send(routeId, message);
									Log.debug("Sent 'setVideoDeviceNumber' to remoting server.");
								}
								catch (Exception ex)
								{
									Log.error("Could not send 'setVideoDeviceNumber' to remoting server.", ex);
								}
							}
						});
					}
				});
		}
		else if (message.type == RemotingMessage.TYPE_SETAUDIOMUTED)
		{
			Log.debug("Received 'setAudioMuted' from remoting server.");
			contextMenu.setAudioMuted(message.muted);
		}
		else if (message.type == RemotingMessage.TYPE_SETVIDEOMUTED)
		{
			Log.debug("Received 'setVideoMuted' from remoting server.");
			contextMenu.setVideoMuted(message.muted);
		}
		else if (message.type == RemotingMessage.TYPE_SETAUDIODEVICENUMBER)
		{
			Log.debug("Received 'setAudioDeviceNumber' from remoting server.");
			contextMenu.setAudioDeviceNumber(message.deviceNumber);
		}
		else if (message.type == RemotingMessage.TYPE_SETVIDEODEVICENUMBER)
		{
			Log.debug("Received 'setVideoDeviceNumber' from remoting server.");
			contextMenu.setVideoDeviceNumber(message.deviceNumber);
		}
	}

	/**
	 * Wraps the received bytes in a VideoPlane and VideoBuffer on the calling thread, then draws
	 * on the AWT event thread. Any failure while building the buffer is logged, and the frame is
	 * skipped.
	 */
	public void render(final int width, final int height, final int rotate, final byte[] planeData, final int planeIndex, final int planeLength, final int planeStride, final boolean rgb)
	{
		try 
		{
			VideoPlane plane = new VideoPlane(planeData, planeStride, planeIndex, planeLength);
			final VideoBuffer buffer = new VideoBuffer(width, height, plane);
			buffer.setRotate(rotate);

			uiInvoke(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						if (renderer != null)
						{
							renderer.render(buffer, rgb);
						}
					}
					catch (Exception e)
					{
						Log.error("Video container applet could not render image.");
						e.printStackTrace();
					}
				}
			});
		} 
		catch (Exception e) 
		{
			Log.error("Video container applet could not parse incoming remoting-based image.");
			e.printStackTrace();
		}
	}

	/**
	 * Runs the task inline when already on the event thread, so no extra hop is queued; otherwise
	 * it queues the task.
	 */
	private void uiInvoke(Runnable runnable)
	{
		if (EventQueue.isDispatchThread()) runnable.run();
		else EventQueue.invokeLater(runnable);
	}
}
