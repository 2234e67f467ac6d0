package fm.icelink.webrtc;

import fm.Delegate;
import fm.SingleAction;

/**
	The base of what a track hands its video to: a player or view, or a peer. A muted render gets
	nothing from the track.
**/
public abstract class VideoRenderProvider
{
	private boolean _muted;
	private SingleAction<VideoRenderMutedArgs> _onMuted;
	private SingleAction<VideoRenderUnmutedArgs> _onUnmuted;

	/**
		Prepares the render to show the video of a stream: the local stream alone for a local view,
		or with the remote stream for a view of a peer.
	**/
	public abstract void initialize(VideoRenderInitializeArgs renderArgs);

	/**
		The control the video is drawn in, or null when there is none.
	**/
	public abstract Object getControl();

	public abstract void render(VideoBuffer buffer);

	public abstract void destroy();

	void renderInternal(VideoBuffer buffer)
	{
		if (!_muted)
		{
			render(buffer);
		}
	}

	void destroyInternal()
	{
		destroy();
	}

	public boolean getIsMuted()
	{
		return _muted;
	}

	/**
		@return Whether it took effect: false when the render was muted already.
	**/
	public boolean mute()
	{
		synchronized (this)
		{
			if (_muted)
			{
				return false;
			}
			_muted = true;
		}
		if (_onMuted != null)
		{
			_onMuted.invoke(new VideoRenderMutedArgs());
		}
		return true;
	}

	/**
		@return Whether it took effect: false when the render was not muted.
	**/
	public boolean unmute()
	{
		synchronized (this)
		{
			if (!_muted)
			{
				return false;
			}
			_muted = false;
		}
		if (_onUnmuted != null)
		{
			_onUnmuted.invoke(new VideoRenderUnmutedArgs());
		}
		return true;
	}

	public void addOnMuted(SingleAction<VideoRenderMutedArgs> value)
	{
		_onMuted = Delegate.combine(_onMuted, value);
	}

	public void removeOnMuted(SingleAction<VideoRenderMutedArgs> value)
	{
		_onMuted = Delegate.remove(_onMuted, value);
	}

	public void addOnUnmuted(SingleAction<VideoRenderUnmutedArgs> value)
	{
		_onUnmuted = Delegate.combine(_onUnmuted, value);
	}

	public void removeOnUnmuted(SingleAction<VideoRenderUnmutedArgs> value)
	{
		_onUnmuted = Delegate.remove(_onUnmuted, value);
	}
}
