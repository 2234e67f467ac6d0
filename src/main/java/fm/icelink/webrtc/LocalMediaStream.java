package fm.icelink.webrtc;

import fm.Delegate;
import fm.DoubleAction;
import fm.SingleAction;

/**
	The stream of this machine's own devices. It makes a local track for each capture provider it is
	given, starts the captures, and shows the captured video in its preview.
**/
public class LocalMediaStream extends MediaStream
{
	private AudioCaptureProvider _audioCapture;
	private VideoCaptureProvider _videoCapture;
	private VideoRenderProvider _videoPreview;
	private SingleAction<AudioDeviceNumberChangedArgs> _onAudioDeviceNumberChanged;
	private SingleAction<VideoDeviceNumberChangedArgs> _onVideoDeviceNumberChanged;

	/**
		Create a new instance of the LocalMediaStream class.
		@param audioCapture The audio capture provider, or null for no audio.
		@param videoCapture The video capture provider, or null for no video.
		@param videoPreview The render that shows the captured video, or null for no preview.
	**/
	public LocalMediaStream(AudioCaptureProvider audioCapture, VideoCaptureProvider videoCapture, VideoRenderProvider videoPreview) throws Exception
	{
		_audioCapture = audioCapture;
		_videoCapture = videoCapture;
		_videoPreview = videoPreview;

		if (audioCapture != null)
		{
			addAudioTrack(new MediaStreamTrack(audioCapture, true));
		}
		if (videoCapture != null)
		{
			addVideoTrack(new MediaStreamTrack(videoCapture, true));
		}

		// The preview is initialized once the tracks exist, since it reads the devices and mute
		// state of this stream.
		if (videoPreview != null)
		{
			videoPreview.initialize(new VideoRenderInitializeArgs(this, null));
			addOnVideoCaptured(new DoubleAction<MediaStream, VideoBuffer>() { public void invoke(MediaStream stream, VideoBuffer videoBuffer) {
				_videoPreview.renderInternal(videoBuffer); }});
		}

		if (audioCapture != null)
		{
			audioCapture.start();
		}
		if (videoCapture != null)
		{
			videoCapture.start();
		}
	}

	/**
		The number of the audio device captured from, or -1 with no audio capture.
	**/
	public int getAudioDeviceNumber()
	{
		return _audioCapture == null ? -1 : _audioCapture.getDeviceNumber();
	}

	/**
		The number of the video device captured from, or -1 with no video capture.
	**/
	public int getVideoDeviceNumber()
	{
		return _videoCapture == null ? -1 : _videoCapture.getDeviceNumber();
	}

	/**
		The names of the audio devices, or null with no audio capture.
	**/
	public String[] getAudioDeviceNames()
	{
		return _audioCapture == null ? null : _audioCapture.getDeviceNames();
	}

	/**
		The names of the video devices, or null with no video capture.
	**/
	public String[] getVideoDeviceNames()
	{
		return _videoCapture == null ? null : _videoCapture.getDeviceNames();
	}

	/**
		Switches the audio capture to another device and raises the audio device number changed
		event.
	**/
	public void setAudioDeviceNumber(int deviceNumber)
	{
		if (_audioCapture != null)
		{
			_audioCapture.setDeviceNumber(deviceNumber);
			if (_onAudioDeviceNumberChanged != null)
			{
				_onAudioDeviceNumberChanged.invoke(new AudioDeviceNumberChangedArgs(deviceNumber));
			}
		}
	}

	/**
		Switches the video capture to another device and raises the video device number changed
		event.
	**/
	public void setVideoDeviceNumber(int deviceNumber)
	{
		if (_videoCapture != null)
		{
			_videoCapture.setDeviceNumber(deviceNumber);
			if (_onVideoDeviceNumberChanged != null)
			{
				_onVideoDeviceNumberChanged.invoke(new VideoDeviceNumberChangedArgs(deviceNumber));
			}
		}
	}

	public void addOnAudioDeviceNumberChanged(SingleAction<AudioDeviceNumberChangedArgs> value)
	{
		_onAudioDeviceNumberChanged = Delegate.combine(_onAudioDeviceNumberChanged, value);
	}

	public void addOnVideoDeviceNumberChanged(SingleAction<VideoDeviceNumberChangedArgs> value)
	{
		_onVideoDeviceNumberChanged = Delegate.combine(_onVideoDeviceNumberChanged, value);
	}

	/**
		Mutes the preview, or unmutes it when it is muted.
		@return Whether it took effect; false with no preview.
	**/
	public boolean toggleVideoPreviewMute()
	{
		if (_videoPreview == null)
		{
			return false;
		}
		return _videoPreview.getIsMuted() ? _videoPreview.unmute() : _videoPreview.mute();
	}
}
