package fm.icelink.webrtc;

import fm.Delegate;
import fm.SingleAction;

/**
	The base of what a track hands its audio to: a player or view, or a peer. A muted render gets
	nothing from the track.
**/
public abstract class AudioRenderProvider
{
	private boolean _muted;
	private SingleAction<AudioRenderMutedArgs> _onMuted;
	private SingleAction<AudioRenderUnmutedArgs> _onUnmuted;

	public abstract void render(AudioBuffer buffer);

	public abstract void destroy();

	void renderInternal(AudioBuffer buffer)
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
			_onMuted.invoke(new AudioRenderMutedArgs());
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
			_onUnmuted.invoke(new AudioRenderUnmutedArgs());
		}
		return true;
	}

	public void addOnMuted(SingleAction<AudioRenderMutedArgs> value)
	{
		_onMuted = Delegate.combine(_onMuted, value);
	}

	public void removeOnMuted(SingleAction<AudioRenderMutedArgs> value)
	{
		_onMuted = Delegate.remove(_onMuted, value);
	}

	public void addOnUnmuted(SingleAction<AudioRenderUnmutedArgs> value)
	{
		_onUnmuted = Delegate.combine(_onUnmuted, value);
	}

	public void removeOnUnmuted(SingleAction<AudioRenderUnmutedArgs> value)
	{
		_onUnmuted = Delegate.remove(_onUnmuted, value);
	}
}
