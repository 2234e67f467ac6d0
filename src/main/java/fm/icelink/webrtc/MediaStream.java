package fm.icelink.webrtc;

import fm.ArrayListExtensions;
import fm.Delegate;
import fm.DoubleAction;
import fm.Dynamic;
import fm.Guid;
import fm.SingleAction;

import java.util.ArrayList;

/**
	Represents a set of live tracks of audio and video.
**/
public class MediaStream extends fm.Dynamic
{
	private ArrayList<MediaStreamTrack> __audioTracks;
	private boolean _ended;
	private String _label;
	private SingleAction<MediaStreamTrack> _onAddAudioTrack;
	private SingleAction<MediaStreamTrack> _onAddVideoTrack;
	private DoubleAction<MediaStream, AudioBuffer> _onAudioCaptured;
	private SingleAction<MediaStreamTrack> _onAudioEndedEvent;
	private DoubleAction<MediaStreamTrack, AudioBuffer> _onAudioFrameCapturedEvent;
	private SingleAction<MediaStream> _onAudioMuted;
	private SingleAction<MediaStream> _onAudioUnmuted;
	private SingleAction<MediaStream> _onEnded;
	private SingleAction<MediaStreamTrack> _onRemoveAudioTrack;
	private SingleAction<MediaStreamTrack> _onRemoveVideoTrack;
	private DoubleAction<MediaStream, VideoBuffer> _onVideoCaptured;
	private SingleAction<MediaStreamTrack> _onVideoEndedEvent;
	private DoubleAction<MediaStreamTrack, VideoBuffer> _onVideoFrameCapturedEvent;
	private SingleAction<MediaStream> _onVideoMuted;
	private SingleAction<MediaStream> _onVideoUnmuted;
	/**
	 * Guards both track lists. Every read or change of a list takes it, and callers only ever get
	 * copies.
	 */
	private Object _tracksLock = new Object();
	private ArrayList<MediaStreamTrack> __videoTracks = new ArrayList<MediaStreamTrack>();
	
	/**
		Add an audio track to this MediaStream.
		@param audioTrack An audio track.
	**/
	public boolean addAudioTrack(final MediaStreamTrack audioTrack)
	{
		// Check preconditions.
		MediaStreamTrackKind kind = audioTrack.getKind();
		// A null kind counts as not audio, so the call returns false instead of throwing. A null
		// track still throws NullPointerException from getKind.
		boolean isAudioTrack = kind == null ? false : kind.equals(MediaStreamTrackKind.Audio);
		if (!isAudioTrack)
		{
			return false;
		}

		boolean addedAudioTrack;
		
		// The duplicate check, insertion and handler registration are one locked step, so two
		// concurrent adds of the same track register its handlers only once.
		synchronized (_tracksLock)
		{
			// Check if this audio track has already been added.
			if (__audioTracks.indexOf(audioTrack) != -1)
			{
				return false;
			}

			// Add to the list of our audio tracks.
			__audioTracks.add(audioTrack);
			addedAudioTrack = true;

			// Register for events.
			audioTrack.addOnEnded(_onAudioEndedEvent);
			audioTrack.addOnAudioCaptured(_onAudioFrameCapturedEvent);
		}
		
		// The add event is raised after the lock is released, so listeners that call back into
		// this stream do not run under _tracksLock.
		if (addedAudioTrack)
		{
			if (_onAddAudioTrack != null)
			{
				_onAddAudioTrack.invoke(audioTrack);
			}	
		}
		
		return addedAudioTrack;
	}
	
	public void addOnAddAudioTrack(SingleAction<MediaStreamTrack> value)
	{
		_onAddAudioTrack = Delegate.combine(_onAddAudioTrack, value);
	}
	
	public void addOnAddVideoTrack(SingleAction<MediaStreamTrack> value)
	{
		_onAddVideoTrack = Delegate.combine(_onAddVideoTrack, value);
	}
	
	public void addOnAudioCaptured(DoubleAction<MediaStream, AudioBuffer> value)
	{
		_onAudioCaptured = Delegate.combine(_onAudioCaptured, value);
	}
	
	public void addOnAudioMuted(SingleAction<MediaStream> value)
	{
		_onAudioMuted = Delegate.combine(_onAudioMuted, value);
	}
	
	public void addOnAudioUnmuted(SingleAction<MediaStream> value)
	{
		_onAudioUnmuted = Delegate.combine(_onAudioUnmuted, value);
	}
	
	public void addOnEnded(SingleAction<MediaStream> value)
	{
		_onEnded = Delegate.combine(_onEnded, value);
	}
	
	public void addOnRemoveAudioTrack(SingleAction<MediaStreamTrack> value)
	{
		_onRemoveAudioTrack = Delegate.combine(_onRemoveAudioTrack, value);
	}
	
	public void addOnRemoveVideoTrack(SingleAction<MediaStreamTrack> value)
	{
		_onRemoveVideoTrack = Delegate.combine(_onRemoveVideoTrack, value);
	}
	
	public void addOnVideoCaptured(DoubleAction<MediaStream, VideoBuffer> value)
	{
		_onVideoCaptured = Delegate.combine(_onVideoCaptured, value);
	}
	
	public void addOnVideoMuted(SingleAction<MediaStream> value)
	{
		_onVideoMuted = Delegate.combine(_onVideoMuted, value);
	}
	
	public void addOnVideoUnmuted(SingleAction<MediaStream> value)
	{
		_onVideoUnmuted = Delegate.combine(_onVideoUnmuted, value);
	}
	
	/**
		Add a video track to this MediaStream.
		@param videoTrack A video track.
	**/
	public boolean addVideoTrack(final MediaStreamTrack videoTrack)
	{
		// Check preconditions.
		MediaStreamTrackKind kind = videoTrack.getKind();
		// A null or non-video kind returns false, as in addAudioTrack.
		boolean isVideoTrack = kind == null ? false : kind.equals(MediaStreamTrackKind.Video);
		if (!isVideoTrack)
		{
			return false;
		}
		
		boolean addedVideoTrack;
		
		// The same single locked step as for audio: check, insert, then register handlers.
		synchronized (_tracksLock)
		{
			// Check if this video track has already been added.
			if (__videoTracks.indexOf(videoTrack) != -1)
			{
				return false;
			}

			// Add to the list of our video tracks.
			__videoTracks.add(videoTrack);
			addedVideoTrack = true;

			// Register for events.
			videoTrack.addOnEnded(_onVideoEndedEvent);
			videoTrack.addOnVideoCaptured(_onVideoFrameCapturedEvent);
		}
		
		if (addedVideoTrack)
		{
			if (_onAddVideoTrack != null)
			{
				_onAddVideoTrack.invoke(videoTrack);
			}
		}
		
		return addedVideoTrack;
	}
	
	/**
	 * OnEnded fires at most once, because the ended flag is tested and set under the lock. A
	 * stream with no tracks left counts as ended. This returns true only on the call that ends the
	 * stream.
	 */
	private boolean checkForEnd()
	{
		synchronized (_tracksLock)
		{
			// See if we've already been marked as ended.
			if (getEnded())
			{
				return false;
			}

			// See if any of our audio tracks are still alive.
			for (MediaStreamTrack track : __audioTracks)
			{
				if (!track.getEnded())
				{
					return false;
				}
			}

			// See if any of our video tracks are still alive.
			for (MediaStreamTrack videoTrack : __videoTracks)
			{
				if (!videoTrack.getEnded())
				{
					return false;
				}
			}

			// We didn't find any living audio or video tracks.
			// This stream has ended.
			setEnded(true);
		}
		
		// Raised outside the lock and after _ended is set, so a handler sees getEnded() return
		// true.
		if (_onEnded != null)
		{
			_onEnded.invoke(this);
		}
		
		return true;
	}

	// Used internally.
	void end()
	{
		// These loops run over snapshot copies, so tracks removed from the lists while they end do
		// not disturb the iteration.
		for (MediaStreamTrack track : getAudioTracks())
		{
			track.end();
		}
		for (MediaStreamTrack videoTrack : getVideoTracks())
		{
			videoTrack.end();
		}

		// Cleared only after the tracks are ended, since removeAudioTrack and removeVideoTrack
		// unregister using these same references.
		_onAudioEndedEvent = null;
		_onVideoEndedEvent = null;
		_onAudioFrameCapturedEvent = null;
		_onVideoFrameCapturedEvent = null;
	}
	
	private boolean getAudioCaptureIsMuted()
	{
		// With no audio tracks this reports muted. A single track that is not capture-muted makes
		// the whole stream unmuted.
		boolean isAudioMuted = true;
		for (MediaStreamTrack track : getAudioTracks())
		{
			if (!track.getIsCaptureMuted())
			{
				isAudioMuted = false;
				break;
			}
		}

		return isAudioMuted;
	}
	
	/**
		Gets whether the audio is muted, checking capture on local streams and render otherwise.
	**/
	public boolean getAudioIsMuted()
	{
		// Local streams check mute at capture; every other stream checks it at render.
		if (this instanceof LocalMediaStream)
		{
			return getAudioCaptureIsMuted();
		}
		else
		{
			return getAudioRenderIsMuted();
		}
	}
	
	private boolean getAudioRenderIsMuted()
	{
		boolean isAudioMuted = true;
		for (MediaStreamTrack track : getAudioTracks())
		{
			if (!track.getIsRenderMuted())
			{
				isAudioMuted = false;
				break;
			}
		}

		return isAudioMuted;
	}
	
	/**
		An audio track.
		@return An audio track.
	**/
	public MediaStreamTrack getAudioTrack()
	{
		synchronized (_tracksLock)
		{
			if (ArrayListExtensions.getCount(__audioTracks) == 0)
			{
				return null;
			}
			
			// Returns the first track in list order, or null when the list is empty.
			return ArrayListExtensions.getItem(__audioTracks).get(0);
		}
	}
	
	/**
		Get the audio tracks.
		@return The audio tracks.
	**/
	public MediaStreamTrack[] getAudioTracks()
	{
		MediaStreamTrack[] result;
		
		synchronized (_tracksLock)
		{
			// Copied under the lock, so callers can iterate without holding it. Changes to the
			// returned array never reach the stream's list.
			result = __audioTracks.toArray(new MediaStreamTrack[0]);
		}
		
		return result;
	}
	
	/**
		Was the stream ended?
		@return Was the stream ended?
	**/
	public boolean getEnded()
	{
		return _ended;
	}
	
	/**
		The MediaStream's label.
		@return The MediaStream's label.
	**/
	public String getLabel()
	{
		return _label;
	}
	
	private boolean getVideoCaptureIsMuted()
	{
		boolean isVideoMuted = true;
		for (MediaStreamTrack track : getVideoTracks())
		{
			if (!track.getIsCaptureMuted())
			{
				isVideoMuted = false;
				break;
			}
		}

		return isVideoMuted;
	}
	
	/**
		Gets whether the video is muted, checking capture on local streams and render otherwise.
	**/
	public boolean getVideoIsMuted()
	{
		if (this instanceof LocalMediaStream)
		{
			return getVideoCaptureIsMuted();
		}
		else
		{
			return getVideoRenderIsMuted();
		}
	}
	
	private boolean getVideoRenderIsMuted()
	{
		boolean isVideoMuted = true;
		for (MediaStreamTrack track : getVideoTracks())
		{
			if (!track.getIsRenderMuted())
			{
				isVideoMuted = false;
				break;
			}
		}

		return isVideoMuted;
	}

	/**
		A video track.
		@return A video track.
	**/
	public MediaStreamTrack getVideoTrack()
	{
		synchronized (_tracksLock)
		{
			if (ArrayListExtensions.getCount(__videoTracks) == 0)
			{
				return null;
			}
			
			return ArrayListExtensions.getItem(__videoTracks).get(0);
		}
	}
	
	/**
		Get the video tracks.
		@return The video tracks.
	**/
	public MediaStreamTrack[] getVideoTracks()
	{
		// Critical section: lock while we operate on our tracks.
		MediaStreamTrack[] result;
		
		synchronized (_tracksLock)
		{
			result = __videoTracks.toArray(new MediaStreamTrack[0]);
		}
		
		return result;
	}
	
	/**
		Create a new instance of the MediaStream class.
	**/
	public MediaStream()
	{
		// Initialize properties.
		__audioTracks = new ArrayList<MediaStreamTrack>();
		// Each new stream gets a fresh label from a new Guid.
		setLabel(Guid.newGuid().toString());

		// Initialize event handlers.
		_onAudioEndedEvent = new SingleAction<MediaStreamTrack>() { public void invoke(MediaStreamTrack audioTrack) {
			// Exceptions from this stream's handling are swallowed and never reach the track
			// raising the event. These four instances are kept in fields so the same objects go to
			// both the track's add and remove calls.
			try 
			{ 
				onAudioEnded(audioTrack); 
			} 
			catch (Exception ignored) {} }};
		_onVideoEndedEvent = new SingleAction<MediaStreamTrack>() { public void invoke(MediaStreamTrack videoTrack) {
			try 
			{ 
				onVideoEnded(videoTrack); 
			} 
			catch (Exception ignored) {} }};
		_onAudioFrameCapturedEvent = new DoubleAction<MediaStreamTrack, AudioBuffer>() { public void invoke(MediaStreamTrack audioTrack, AudioBuffer audioBuffer) {
			try 
			{ 
				onAudioFrameCaptured(audioTrack, audioBuffer); 
			} 
			catch (Exception ignored) {} }};
		_onVideoFrameCapturedEvent = new DoubleAction<MediaStreamTrack, VideoBuffer>() { public void invoke(MediaStreamTrack videoTrack, VideoBuffer videoBuffer) {
			try 
			{ 
				onVideoFrameCaptured(videoTrack, videoBuffer); 
			} 
			catch (Exception ignored) {} }};
	}
	
	public boolean muteAudio()
	{
		boolean audioMuted;
		
		if (this instanceof LocalMediaStream)
		{
			audioMuted = muteAudioCapture();
		}
		else
		{
			audioMuted = muteAudioRender();
		}
		
		// The muted event fires only when every track asked reported success. With no tracks the
		// result is true, and the event still fires.
		if (audioMuted)
		{
			if (_onAudioMuted != null)
			{
				_onAudioMuted.invoke(this);
			}
		}
		return audioMuted;
	}
	
	private boolean muteAudioCapture()
	{
		boolean isAudioMuted = true;
		for (MediaStreamTrack track: getAudioTracks())
		{
			// && short-circuits, so once a track returns false, later tracks are not asked to
			// mute. Example: with tracks A, B and C, if A returns false, B and C are left
			// untouched and the result is false.
			isAudioMuted = isAudioMuted && track.muteCapture();
		}

		return isAudioMuted;
	}
	
	private boolean muteAudioRender()
	{
		boolean isAudioMuted = true;
		for (MediaStreamTrack track : getAudioTracks())
		{
			isAudioMuted = isAudioMuted && track.muteRender();
		}

		return isAudioMuted;
	}
	
	public boolean muteVideo()
	{
		boolean videoMuted;
		
		// Local streams mute at capture, others at render, matching getVideoIsMuted.
		if (this instanceof LocalMediaStream)
		{
			videoMuted = muteVideoCapture();
		}
		else
		{
			videoMuted = muteVideoRender();
		}
		
		if (videoMuted)
		{
			if (_onVideoMuted != null)
			{
				_onVideoMuted.invoke(this);
			}
		}
		return videoMuted;
	}
	
	private boolean muteVideoCapture()
	{
		boolean isVideoMuted = true;
		for (MediaStreamTrack track : getVideoTracks())
		{
			// Short-circuits like audio: after the first false, the remaining video tracks are not
			// muted.
			isVideoMuted = isVideoMuted && track.muteCapture();
		}

		return isVideoMuted;
	}
	
	private boolean muteVideoRender()
	{
		boolean isVideoMuted = true;
		for (MediaStreamTrack track : getVideoTracks())
		{
			isVideoMuted = isVideoMuted && track.muteRender();
		}

		return isVideoMuted;
	}
	
	/**
	 * Runs when a registered audio track ends. The end check happens only if this call actually
	 * removed the track, so a track that was already removed cannot trigger it again.
	 */
	private void onAudioEnded(MediaStreamTrack audioTrack)
	{
		// Try to remove our audio track.
		if (removeAudioTrack(audioTrack))
		{
			// Check to see if we should end.
			checkForEnd();
		}
	}
	
	private void onAudioFrameCaptured(MediaStreamTrack audioTrack, AudioBuffer audioBuffer)
	{
		// Raise an event.
		if (_onAudioCaptured != null)
		{
			_onAudioCaptured.invoke(this, audioBuffer);
		}
	}
	
	private void onVideoEnded(MediaStreamTrack videoTrack)
	{
		// Try to remove our video track.
		if (removeVideoTrack(videoTrack))
		{
			// Check to see if we should end.
			checkForEnd();
		}
	}
	
	
	private void onVideoFrameCaptured(MediaStreamTrack videoTrack, VideoBuffer videoBuffer)
	{
		// Raise an event.
		if (_onVideoCaptured != null)
		{
			_onVideoCaptured.invoke(this, videoBuffer);
		}
	}
	
	/**
		Remove an audio track from this MediaStream.
		@param audioTrack An audio track.
	**/
	public boolean removeAudioTrack(final MediaStreamTrack audioTrack)
	{
		// Check preconditions.
		MediaStreamTrackKind kind = audioTrack.getKind();
		boolean isAudioTrack = kind == null ? false : kind.equals(MediaStreamTrackKind.Audio);
		if (!isAudioTrack)
		{
			return false;
		}

		boolean removedAudioTrack = false;
		
		// Unregistering and removing in one locked step keeps list membership and handler
		// registration in step for every track.
		synchronized (_tracksLock)
		{
			// Check if this audio track was already added.
			if (__audioTracks.indexOf(audioTrack) == -1)
			{
				return false;
			}

			// Unregister from events.
			audioTrack.removeOnAudioCaptured(_onAudioFrameCapturedEvent);
			audioTrack.removeOnEnded(_onAudioEndedEvent);

			// Remove the audio track.
			__audioTracks.remove(audioTrack);
			removedAudioTrack = true;
		}
		
		if (removedAudioTrack)
		{
			if (_onRemoveAudioTrack != null)
			{
				_onRemoveAudioTrack.invoke(audioTrack);
			}
		}
		
		return removedAudioTrack;
	}
	
	public void removeOnAddAudioTrack(SingleAction<MediaStreamTrack> value)
	{
		_onAddAudioTrack = Delegate.remove(_onAddAudioTrack, value);
	}
	
	public void removeOnAddVideoTrack(SingleAction<MediaStreamTrack> value)
	{
		_onAddVideoTrack = Delegate.remove(_onAddVideoTrack, value);
	}
	
	public void removeOnAudioCaptured(DoubleAction<MediaStream, AudioBuffer> value)
	{
		_onAudioCaptured = Delegate.remove(_onAudioCaptured, value);
	}
	
	public void removeOnAudioMuted(SingleAction<MediaStream> value)
	{
		_onAudioMuted = Delegate.remove(_onAudioMuted, value);
	}
	
	public void removeOnAudioUnmuted(SingleAction<MediaStream> value)
	{
		_onAudioUnmuted = Delegate.remove(_onAudioUnmuted, value);
	}
	
	public void removeOnEnded(SingleAction<MediaStream> value)
	{
		_onEnded = Delegate.remove(_onEnded, value);
	}
	
	public void removeOnRemoveAudioTrack(SingleAction<MediaStreamTrack> value)
	{
		_onRemoveAudioTrack = Delegate.remove(_onRemoveAudioTrack, value);
	}
	
	public void removeOnRemoveVideoTrack(SingleAction<MediaStreamTrack> value)
	{
		_onRemoveVideoTrack = Delegate.remove(_onRemoveVideoTrack, value);
	}
	
	public void removeOnVideoCaptured(DoubleAction<MediaStream, VideoBuffer> value)
	{
		_onVideoCaptured = Delegate.remove(_onVideoCaptured, value);
	}
	
	public void removeOnVideoMuted(SingleAction<MediaStream> value)
	{
		_onVideoMuted = Delegate.remove(_onVideoMuted, value);
	}
	
	public void removeOnVideoUnmuted(SingleAction<MediaStream> value)
	{
		_onVideoUnmuted = Delegate.remove(_onVideoUnmuted, value);
	}

	/**
		Remove a video track from this MediaStream.
		@param videoTrack A video track.
	**/
	public boolean removeVideoTrack(final MediaStreamTrack videoTrack)
	{
		// Check preconditions.
		MediaStreamTrackKind kind = videoTrack.getKind();
		boolean isVideoTrack = kind == null? false: kind.equals(MediaStreamTrackKind.Video);
		if (!isVideoTrack)
		{
			return false;
		}
		
		boolean removedVideoTrack = false;
		
		// Critical section: lock while we operate on our tracks.
		synchronized (_tracksLock)
		{
			// Check if this video track was already added.
			if (__videoTracks.indexOf(videoTrack) == -1)
			{
				return false;
			}

			// Unregister from events.
			videoTrack.removeOnVideoCaptured(_onVideoFrameCapturedEvent);
			videoTrack.removeOnEnded(_onVideoEndedEvent);

			// Remove the video track.
			__videoTracks.remove(videoTrack);
			removedVideoTrack = true;
		}
		
		if (removedVideoTrack)
		{
			if (_onRemoveVideoTrack != null)
			{
				_onRemoveVideoTrack.invoke(videoTrack);
			}
		}
		
		return removedVideoTrack;
	}

	/**
		Renders an audio buffer to the stream by invoking renderAudio on its audio tracks.
		@param audioBuffer An audio buffer.
	**/
	public void renderAudio(AudioBuffer audioBuffer)
	{
		// Every audio track receives the same buffer object, from a snapshot taken at call time.
		for (MediaStreamTrack track : getAudioTracks())
		{
			track.renderAudio(audioBuffer);
		}
	}

	/**
		Renders a video buffer to the stream by invoking renderVideo on its video tracks.
		@param videoBuffer A video buffer.
	**/
	public void renderVideo(VideoBuffer videoBuffer)
	{
		for (MediaStreamTrack videoTrack : getVideoTracks())
		{
			videoTrack.renderVideo(videoBuffer);
		}
	}
	
	/**
	 * Only checkForEnd calls this, always with true and under _tracksLock, so the flag never
	 * returns to false.
	 */
	private void setEnded(boolean value)
	{
		_ended = value;
	}
	
	private void setLabel(String value)
	{
		_label = value;
	}
	
	/**
	 * With no audio tracks, getAudioIsMuted is true, so a toggle takes the unmute path.
	 */
	public boolean toggleAudioMute()
	{
		if (getAudioIsMuted())
		{
			return unmuteAudio();
		}
		else
		{
			return muteAudio();
		}
	}

	public boolean toggleVideoMute()
	{
		if (getVideoIsMuted())
		{
			return unmuteVideo();
		}
		else
		{
			return muteVideo();
		}
	}
	
	public boolean unmuteAudio()
	{
		boolean audioUnmuted;
		
		if (this instanceof LocalMediaStream)
		{
			audioUnmuted = unmuteAudioCapture();
		}
		else
		{
			audioUnmuted = unmuteAudioRender();
		}
		
		// The unmuted event fires only when every track reported success, including the case of no
		// tracks at all.
		if (audioUnmuted)
		{
			if (_onAudioUnmuted != null)
			{
				_onAudioUnmuted.invoke(this);
			}
		}
		return audioUnmuted;
	}
	
	private boolean unmuteAudioCapture()
	{
		boolean isAudioUnmuted = true;
		for (MediaStreamTrack track: getAudioTracks())
		{
			// Same short-circuit as muting: after the first false, the remaining tracks are not
			// unmuted.
			isAudioUnmuted = isAudioUnmuted && track.unmuteCapture();
		}

		return isAudioUnmuted;
	}
	
	private boolean unmuteAudioRender()
	{
		boolean isAudioUnmuted = true;
		for (MediaStreamTrack track : getAudioTracks())
		{
			isAudioUnmuted = isAudioUnmuted && track.unmuteRender();
		}

		return isAudioUnmuted;
	}
	
	public boolean unmuteVideo()
	{
		boolean videoUnmuted;
		
		if (this instanceof LocalMediaStream)
		{
			videoUnmuted = unmuteVideoCapture();
		}
		else
		{
			videoUnmuted = unmuteVideoRender();
		}
		
		if (videoUnmuted)
		{
			if (_onVideoUnmuted != null)
			{
				_onVideoUnmuted.invoke(this);
			}
		}
		return videoUnmuted;
	}
	
	private boolean unmuteVideoCapture()
	{
		boolean isVideoUnmuted = true;
		for (MediaStreamTrack track : getVideoTracks())
		{
			// After the first false, later video tracks are not unmuted.
			isVideoUnmuted = isVideoUnmuted && track.unmuteCapture();
		}

		return isVideoUnmuted;
	}
	
	private boolean unmuteVideoRender()
	{
		boolean isVideoUnmuted = true;
		for (MediaStreamTrack track : getVideoTracks())
		{
			isVideoUnmuted = isVideoUnmuted && track.unmuteRender();
		}

		return isVideoUnmuted;
	}
}
