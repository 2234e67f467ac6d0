package fm.icelink.webrtc;

import fm.Delegate;
import fm.SingleAction;

/**
	The base of an audio device's provider. The subclass starts, stops and destroys the device, and
	hands each frame it captures to raiseFrame; a muted provider delivers no frames.
**/
public abstract class AudioCaptureProvider
{
	private String _label;
	private int _deviceNumber;
	private boolean _muted;
	private SingleAction<AudioFrameCapturedArgs> _onFrame;
	private SingleAction<AudioCaptureMutedArgs> _onMuted;
	private SingleAction<AudioCaptureUnmutedArgs> _onUnmuted;
	private SingleAction<AudioCaptureDisconnectedArgs> _onDisconnected;

	protected AudioCaptureProvider(String label)
	{
		_label = label;
	}

	public String getLabel()
	{
		return _label;
	}

	/**
		The names of the devices this provider can capture from.
	**/
	public abstract String[] getDeviceNames();

	/**
		The index in getDeviceNames of the device captured from.
	**/
	public int getDeviceNumber()
	{
		return _deviceNumber;
	}

	/**
		Switches to another device; the subclass captures from getDeviceNumber.
	**/
	public void setDeviceNumber(int deviceNumber)
	{
		_deviceNumber = deviceNumber;
	}

	public abstract void start() throws Exception;

	public abstract void stop();

	public abstract void destroy();

	void stopInternal()
	{
		stop();
	}

	void destroyInternal()
	{
		destroy();
	}

	/**
		@return Whether it took effect: false when the provider was muted already.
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
			_onMuted.invoke(new AudioCaptureMutedArgs());
		}
		return true;
	}

	/**
		@return Whether it took effect: false when the provider was not muted.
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
			_onUnmuted.invoke(new AudioCaptureUnmutedArgs());
		}
		return true;
	}

	/**
		Delivers a captured frame, unless muted.
		@param peerIds The peers the frame is meant for, or null for every peer.
	**/
	protected void raiseFrame(AudioBuffer buffer, String[] peerIds)
	{
		SingleAction<AudioFrameCapturedArgs> onFrame = _onFrame;
		if (!_muted && onFrame != null)
		{
			onFrame.invoke(new AudioFrameCapturedArgs(buffer, peerIds));
		}
	}

	/**
		Tells the listeners the device is gone.
	**/
	protected void raiseDisconnected()
	{
		if (_onDisconnected != null)
		{
			_onDisconnected.invoke(new AudioCaptureDisconnectedArgs());
		}
	}

	public void addOnFrame(SingleAction<AudioFrameCapturedArgs> value)
	{
		_onFrame = Delegate.combine(_onFrame, value);
	}

	public void removeOnFrame(SingleAction<AudioFrameCapturedArgs> value)
	{
		_onFrame = Delegate.remove(_onFrame, value);
	}

	public void addOnMuted(SingleAction<AudioCaptureMutedArgs> value)
	{
		_onMuted = Delegate.combine(_onMuted, value);
	}

	public void removeOnMuted(SingleAction<AudioCaptureMutedArgs> value)
	{
		_onMuted = Delegate.remove(_onMuted, value);
	}

	public void addOnUnmuted(SingleAction<AudioCaptureUnmutedArgs> value)
	{
		_onUnmuted = Delegate.combine(_onUnmuted, value);
	}

	public void removeOnUnmuted(SingleAction<AudioCaptureUnmutedArgs> value)
	{
		_onUnmuted = Delegate.remove(_onUnmuted, value);
	}

	public void addOnDisconnected(SingleAction<AudioCaptureDisconnectedArgs> value)
	{
		_onDisconnected = Delegate.combine(_onDisconnected, value);
	}

	public void removeOnDisconnected(SingleAction<AudioCaptureDisconnectedArgs> value)
	{
		_onDisconnected = Delegate.remove(_onDisconnected, value);
	}
}
