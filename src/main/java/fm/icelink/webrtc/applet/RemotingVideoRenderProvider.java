/*
 * Acts as a video renderer whose output goes over a RemotingServer route. Frames become TYPE_IMAGE
 * messages, and initialization, context-menu setup and mute or device changes become further
 * messages. Until setRouteId() supplies the route, setup and state messages wait in a queue and
 * are flushed in order. setRouteId() also registers this object as the route's callback, so
 * process() applies the client's toggle and device commands to the stream captured during
 * initialize(). Stream events are handed to the AWT event thread before being turned into
 * messages.
 */
package fm.icelink.webrtc.applet;

import fm.Log;
import fm.SingleAction;
import fm.icelink.webrtc.AudioDeviceNumberChangedArgs;
import fm.icelink.webrtc.LayoutScale;
import fm.icelink.webrtc.LocalMediaStream;
import fm.icelink.webrtc.MediaStream;
import fm.icelink.webrtc.VideoBuffer;
import fm.icelink.webrtc.VideoDeviceNumberChangedArgs;
import fm.icelink.webrtc.VideoPlane;
import fm.icelink.webrtc.VideoRenderInitializeArgs;
import fm.icelink.webrtc.VideoRenderProvider;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;

public class RemotingVideoRenderProvider extends VideoRenderProvider implements RemotingServer.Callback
{
	private RemotingServer remotingServer;
	private boolean disableContextMenu;
	/**
	 * Sent to the client in the initialize message as its assigned integer value.
	 */
	private LayoutScale scale;

	public RemotingVideoRenderProvider(RemotingServer remotingServer)
	{
		this(remotingServer, false);
	}

	public RemotingVideoRenderProvider(RemotingServer remotingServer, LayoutScale scale)
	{
		this(remotingServer, false, scale);
	}

	public RemotingVideoRenderProvider(RemotingServer remotingServer, boolean disableContextMenu)
	{
		this(remotingServer, disableContextMenu, LayoutScale.Contain);
	}

	/**
	 * All other constructors end here, defaulting disableContextMenu to false and scale to
	 * Contain.
	 */
	public RemotingVideoRenderProvider(RemotingServer remotingServer, boolean disableContextMenu, LayoutScale scale)
	{
		this.remotingServer = remotingServer;
		this.disableContextMenu = disableContextMenu;
		this.scale = scale;
	}

	@Override
	public void initialize(VideoRenderInitializeArgs renderArgs)
	{
		try
		{
			Log.debug("Sending 'initialize' to remoting client.");
			RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_INITIALIZE);
			message.scale = scale.getAssignedValue();

			// Queued if setRouteId() has not run yet.
			sendOrQueueMessage(message);
			Log.debug("Sent 'initialize' to remoting client.");
		}
		catch (Exception ex)
		{
			Log.error("Could not send 'initialize' to remoting client.", ex);
		}

		// The context menu message is queued after the initialize message. The client creates its
		// context menu while handling TYPE_INITIALIZE, so TYPE_ADDCONTEXTMENU must not arrive
		// first.
		if (!disableContextMenu)
		{
			addContextMenu(renderArgs);
		}
	}

	@Override
	public void render(final VideoBuffer frame)
	{
		render(frame, false);
	}

	public void render(final VideoBuffer frame, boolean rgb)
	{
		// Frames with any other plane count are logged and not sent.
		if (frame.getPlanes().length != 1)
		{
			Log.error("Remoting-based video rendering only supports frames with a single plane.");
		}
		else
		{
			VideoPlane plane = frame.getPlane();
			// The plane's backing array goes with its index, length and stride, so the receiver
			// can locate the frame region within it.
			render(frame.getWidth(), frame.getHeight(), frame.getRotate(), plane.getData(), plane.getIndex(), plane.getLength(), plane.getStride(), rgb);
		}
	}

	/**
	 * Sent without queueing. Before setRouteId() the route ID is null and RemotingServer.send()
	 * returns false, so such frames are dropped, and the queue only ever holds setup and state
	 * messages.
	 */
	public void render(final int width, final int height, final int rotate, byte[] planeData, int planeIndex, int planeLength, int planeStride, boolean rgb)
	{
		RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_IMAGE);
		message.width = width;
		message.height = height;
		message.rotate = rotate;
		message.planeData = planeData;
		message.planeIndex = planeIndex;
		message.planeLength = planeLength;
		message.planeStride = planeStride;
		message.rgb = rgb;

		sendMessage(message);
	}

	@Override
	public void destroy()
	{
		// Nothing to clean up.
	}

	@Override
	public Object getControl()
	{
		// No local component exists; all output leaves through the remoting route.
		return null;
	}

	/**
	 * Null until setRouteId(); while it is null, sendOrQueueMessage() queues instead of sending.
	 */
	private String routeId = null;
	private List<RemotingMessage> remotingQueue = new ArrayList<RemotingMessage>();
	private Object remotingQueueLock = new Object();

	/**
	 * Runs under the queue lock, the same lock sendOrQueueMessage() holds while it checks routeId.
	 * No new message can therefore be sent between setting the ID and flushing, so queued messages
	 * reach the client before any later one.
	 */
	public void setRouteId(String routeId)
	{
		synchronized (remotingQueueLock)
		{
			this.routeId = routeId;
			// Registers this provider as the route's callback; receive() fails only for a null ID.
			if (!remotingServer.receive(routeId, this))
			{
				Log.error("Could not set callback for remoting client messages.");
			}

			for (RemotingMessage queuedMessage : remotingQueue)
			{
				Log.debug("Sending queued message to remoting client.");
				sendMessage(queuedMessage);
			}
		}
	}

	private void sendMessage(RemotingMessage message)
	{
		remotingServer.send(routeId, message);
	}

	private void sendOrQueueMessage(RemotingMessage message)
	{
		synchronized (remotingQueueLock)
		{
			if (routeId != null)
			{
				sendMessage(message);
			}
			else
			{
				remotingQueue.add(message);
			}
		}
	}

	/**
	 * Captured from the initialize arguments; process() acts on these when client commands arrive.
	 */
	private LocalMediaStream _localMedia;
	private MediaStream _remoteMedia;

	private void addContextMenu(VideoRenderInitializeArgs renderArgs)
	{
		_localMedia = renderArgs.getLocalStream();
		_remoteMedia = renderArgs.getRemoteStream();

		int selectedAudioDeviceNumber = 0;
		int selectedVideoDeviceNumber = 0;
		String[] audioDeviceNames = null;
		String[] videoDeviceNames = null;

		// A null remote stream means this renderer shows local media, so the menu gets the local
		// device selections and names. For a remote view the numbers stay 0, the names stay null
		// and isLocal is false.
		if (_remoteMedia == null)
		{
			selectedAudioDeviceNumber = _localMedia.getAudioDeviceNumber();
			selectedVideoDeviceNumber = _localMedia.getVideoDeviceNumber();
			audioDeviceNames = _localMedia.getAudioDeviceNames();
			videoDeviceNames = _localMedia.getVideoDeviceNames();
		}

		try
		{
			Log.debug("Sending 'addContextMenu' to remoting client.");
			RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_ADDCONTEXTMENU);
			message.isLocal = (_remoteMedia == null);
			message.selectedAudioDeviceNumber = selectedAudioDeviceNumber;
			message.selectedVideoDeviceNumber = selectedVideoDeviceNumber;
			message.audioDeviceNames = audioDeviceNames;
			message.videoDeviceNames = videoDeviceNames;
			
			sendOrQueueMessage(message);
			Log.debug("Sent 'addContextMenu' to remoting client.");
		}
		catch (Exception ex)
		{
			Log.error("Could not send 'addContextMenu' to remoting client.", ex);
		}

		// Local views follow device changes as well as mute state; remote views follow only mute
		// state.
		if (_remoteMedia == null)
		{
			_localMedia.addOnAudioDeviceNumberChanged(new SingleAction<AudioDeviceNumberChangedArgs>()
			{
				public void invoke(final AudioDeviceNumberChangedArgs e)
				{
					// The event is handed to the AWT event thread, so the message is built and
					// sent there rather than on the thread that raised the event.
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							try
							{
								Log.debug("Sending 'setAudioDeviceNumber' to remoting client.");
								RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_SETAUDIODEVICENUMBER);
								message.deviceNumber = e.getDeviceNumber();

								sendOrQueueMessage(message);
								Log.debug("Sent 'setAudioDeviceNumber' to remoting client.");
							}
							catch (Exception ex)
							{
								Log.error("Could not send 'setAudioDeviceNumber' to remoting client.", ex);
							}
						}
					});
				}
			});

			_localMedia.addOnVideoDeviceNumberChanged(new SingleAction<VideoDeviceNumberChangedArgs>()
			{
				public void invoke(final VideoDeviceNumberChangedArgs e)
				{
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							try
							{
								Log.debug("Sending 'setVideoDeviceNumber' to remoting client.");
								RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_SETVIDEODEVICENUMBER);
								message.deviceNumber = e.getDeviceNumber();

								sendOrQueueMessage(message);
								Log.debug("Sent 'setVideoDeviceNumber' to remoting client.");
							}
							catch (Exception ex)
							{
								Log.error("Could not send 'setVideoDeviceNumber' to remoting client.", ex);
							}
						}
					});
				}
			});

			// Muted and unmuted events share one handler, which reads the stream's current state
			// instead of assuming the direction of the change.
			_localMedia.addOnAudioMuted(new SingleAction<MediaStream>()
			{
				@Override
				public void invoke(final MediaStream media)
				{
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							onAudioMuteChange(media);
						}
					});
				}
			});

			_localMedia.addOnVideoMuted(new SingleAction<MediaStream>()
			{
				@Override
				public void invoke(final MediaStream media)
				{
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							onVideoMuteChange(media);
						}
					});
				}
			});

			_localMedia.addOnAudioUnmuted(new SingleAction<MediaStream>()
			{
				@Override
				public void invoke(final MediaStream media)
				{
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							onAudioMuteChange(media);
						}
					});
				}
			});

			_localMedia.addOnVideoUnmuted(new SingleAction<MediaStream>()
			{
				@Override
				public void invoke(final MediaStream media)
				{
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							onVideoMuteChange(media);
						}
					});
				}
			});
		}
		else
		{
			// Mute state here comes from the remote stream, matching the target of toggles in
			// process().
			_remoteMedia.addOnAudioMuted(new SingleAction<MediaStream>()
			{
				@Override
				public void invoke(final MediaStream media)
				{
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							onAudioMuteChange(media);
						}
					});
				}
			});

			_remoteMedia.addOnVideoMuted(new SingleAction<MediaStream>()
			{
				@Override
				public void invoke(final MediaStream media)
				{
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							onVideoMuteChange(media);
						}
					});
				}
			});

			_remoteMedia.addOnAudioUnmuted(new SingleAction<MediaStream>()
			{
				@Override
				public void invoke(final MediaStream media)
				{
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							onAudioMuteChange(media);
						}
					});
				}
			});

			_remoteMedia.addOnVideoUnmuted(new SingleAction<MediaStream>()
			{
				@Override
				public void invoke(final MediaStream media)
				{
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							onVideoMuteChange(media);
						}
					});
				}
			});
		}
	}

	/**
	 * Sends the stream's current audio mute flag, for example muted = true right after a mute
	 * event.
	 */
	private void onAudioMuteChange(MediaStream media)
	{
		try
		{
			Log.debug("Sending 'setAudioMuted' to remoting client.");
			RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_SETAUDIOMUTED);
			message.muted = media.getAudioIsMuted();

			sendOrQueueMessage(message);
			Log.debug("Sent 'setAudioMuted' to remoting client.");
		}
		catch (Exception ex)
		{
			Log.error("Could not send 'setAudioMuted' to remoting client.", ex);
		}
	}

	/**
	 * Same pattern as onAudioMuteChange(), for video.
	 */
	private void onVideoMuteChange(MediaStream media)
	{
		try
		{
			Log.debug("Sending 'setVideoMuted' to remoting client.");
			RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_SETVIDEOMUTED);
			message.muted = media.getVideoIsMuted();

			sendOrQueueMessage(message);
			Log.debug("Sent 'setVideoMuted' to remoting client.");
		}
		catch (Exception ex)
		{
			Log.error("Could not send 'setVideoMuted' to remoting client.", ex);
		}
	}

	/**
	 * Called from the server's reader thread for this route. Device numbers are always applied to
	 * the local stream. Toggles go to the remote stream when one exists and to the local stream
	 * otherwise, and other message types are ignored.
	 */
	public void process(RemotingMessage message)
	{
		if (message.type == RemotingMessage.TYPE_SETAUDIODEVICENUMBER)
		{
			Log.debug("Received 'setAudioDeviceNumber' from remoting client.");
			_localMedia.setAudioDeviceNumber(message.deviceNumber);
		}
		else if (message.type == RemotingMessage.TYPE_SETVIDEODEVICENUMBER)
		{
			Log.debug("Received 'setVideoDeviceNumber' from remoting client.");
			_localMedia.setVideoDeviceNumber(message.deviceNumber);
		}
		else if (message.type == RemotingMessage.TYPE_TOGGLEAUDIOMUTE)
		{
			Log.debug("Received 'toggleAudioMute' from remoting client.");
			if (_remoteMedia == null)
			{
				_localMedia.toggleAudioMute();
			}
			else
			{
				_remoteMedia.toggleAudioMute();
			}
		}
		else if (message.type == RemotingMessage.TYPE_TOGGLEVIDEOMUTE)
		{
			Log.debug("Received 'toggleVideoMute' from remoting client.");
			if (_remoteMedia == null)
			{
				_localMedia.toggleVideoMute();
				// A local view toggles the outgoing video and the local preview together.
				_localMedia.toggleVideoPreviewMute();
			}
			else
			{
				_remoteMedia.toggleVideoMute();
			}
		}
	}
}
