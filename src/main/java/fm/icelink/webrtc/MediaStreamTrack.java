/*
 * Wraps one audio or video capture source as a media track that relays each captured frame to a
 * list of render providers, encoding it per destination when the track is local. The constructor
 * builds the event handlers, then attaches the capture provider, which subscribes those handlers
 * and enables the track; from then on frames, mute changes and disconnects arrive through the
 * capture and render providers' events. A local track treats its renders as remote senders and
 * keeps a cache of encoders keyed by registration key and peer id, while a non-local track hands
 * buffers straight to its renders. Render lists and encoder maps each have their own lock and are
 * read as snapshots, and end() tears everything down once, fires the ended event and drops the
 * handlers.
 */
package fm.icelink.webrtc;

import fm.Delegate;
import fm.DoubleAction;
import fm.HashMapExtensions;
import fm.Holder;
import fm.Log;
import fm.SingleAction;
import fm.StringExtensions;
import fm.icelink.RTCPPacket;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaStreamTrack
{
    /**
     * Render mute flag shared by every audio and video render; the latest muted or unmuted event
     * any render raised while the track was enabled decides it.
     */
    private boolean __renderMuted;
    private boolean _local;
    /**
     * Video capture source, written only through setVideoCapture so that event subscriptions stay
     * paired with the current provider.
     */
    private VideoCaptureProvider __videoCapture;

    /**
     * Swaps the video source. A value equal to the current one (reference check when the current
     * is null, equals otherwise) is a no-op, so setting the same provider again does not stop it.
     * The old provider is unsubscribed before it is stopped and destroyed, so events it raises
     * while shutting down no longer reach this track. A non-null value marks the track as video,
     * copies its label and enables it; null disables the track but leaves kind and label as they
     * were.
     */
    void setVideoCapture(VideoCaptureProvider value) {
        if (!((__videoCapture == null) ? __videoCapture == value : __videoCapture.equals(value))) {
            if (__videoCapture != null) {
                __videoCapture.removeOnFrame(_onVideoFrameCapturedEvent);
                __videoCapture.removeOnMuted(_onVideoCaptureMutedEvent);
                __videoCapture.removeOnUnmuted(_onVideoCaptureUnmutedEvent);
                __videoCapture.removeOnDisconnected(_onVideoDisconnectedEvent);
                __videoCapture.stopInternal();
                __videoCapture.destroyInternal();
            }
            __videoCapture = value;
            if (__videoCapture != null) {
                __videoCapture.addOnFrame(_onVideoFrameCapturedEvent);
                __videoCapture.addOnMuted(_onVideoCaptureMutedEvent);
                __videoCapture.addOnUnmuted(_onVideoCaptureUnmutedEvent);
                __videoCapture.addOnDisconnected(_onVideoDisconnectedEvent);
                setKind(MediaStreamTrackKind.Video);
                setLabel(__videoCapture.getLabel());
                setEnabled(true);
            }
            else {
                setEnabled(false);
            }
        }
    }

    VideoCaptureProvider getVideoCapture() {
        return __videoCapture;
    }

    /**
     * Audio counterpart of the video capture field; only setAudioCapture writes it.
     */
    private AudioCaptureProvider __audioCapture;

    /**
     * Same swap as setVideoCapture for the audio source: no-op on an equal value, unsubscribe then
     * stop and destroy the old provider, subscribe and enable on a non-null value, disable on
     * null. end() relies on the null case to release the source.
     */
    private void setAudioCapture(AudioCaptureProvider value) {
        if (!((__audioCapture == null) ? __audioCapture == value : __audioCapture.equals(value))) {
            if (__audioCapture != null) {
                __audioCapture.removeOnFrame(_onAudioFrameCapturedEvent);
                __audioCapture.removeOnMuted(_onAudioCaptureMutedEvent);
                __audioCapture.removeOnUnmuted(_onAudioCaptureUnmutedEvent);
                __audioCapture.removeOnDisconnected(_onAudioDisconnectedEvent);
                __audioCapture.stopInternal();
                __audioCapture.destroyInternal();
            }
            __audioCapture = value;
            if (__audioCapture != null) {
                __audioCapture.addOnFrame(_onAudioFrameCapturedEvent);
                __audioCapture.addOnMuted(_onAudioCaptureMutedEvent);
                __audioCapture.addOnUnmuted(_onAudioCaptureUnmutedEvent);
                __audioCapture.addOnDisconnected(_onAudioDisconnectedEvent);
                setKind(MediaStreamTrackKind.Audio);
                setLabel(__audioCapture.getLabel());
                setEnabled(true);
            }
            else {
                setEnabled(false);
            }
        }
    }

    AudioCaptureProvider getAudioCapture() {
        return __audioCapture;
    }
    /**
     * Capture mute flag shared by audio and video capture events; it changes only while the track
     * is enabled.
     */
    private boolean __captureMuted;
    private MediaStreamTrackKind _kind;

    public MediaStreamTrackKind getKind() {
        return _kind;
    }

    private void setKind(MediaStreamTrackKind value) {
        _kind = value;
    }
    private String _label;

    public String getLabel() {
        return _label;
    }

    private void setLabel(String value) {
        _label = value;
    }
    /**
     * Gates every frame, mute and unmute handler; false once the capture source has been cleared,
     * so late events from providers leave the track untouched.
     */
    private boolean _enabled;

    public boolean getEnabled() {
        return _enabled;
    }

    private void setEnabled(boolean value) {
        _enabled = value;
    }
    /**
     * Set only by end(), under _endedLock; the flag makes teardown run at most once.
     */
    private boolean _ended;
    private Object _endedLock = new Object();

    public boolean getEnded() {
        return _ended;
    }

    private void setEnded(boolean value) {
        _ended = value;
    }
    private MediaStreamTrackState _state;

    public MediaStreamTrackState getState() {
        return _state;
    }

    private void setState(MediaStreamTrackState value) {
        _state = value;
    }

    public boolean getLocal() {
        return _local;
    }

    private void setLocal(boolean value) {
        _local = value;
    }

    public boolean getIsCaptureMuted() {
        return __captureMuted;
    }

    public boolean getIsRenderMuted() {
        return __renderMuted;
    }

    /**
     * Render lists are replaced wholesale in end() rather than cleared, under their locks; readers
     * work on array snapshots from getAudioRenders and getVideoRenders.
     */
    private ArrayList<AudioRenderProvider> __audioRenders;
    private ArrayList<VideoRenderProvider> __videoRenders;

    /**
     * initialize must run before setAudioCapture: the setter subscribes the handler fields to the
     * provider, and before initialize those fields are still null. Collections and locks come
     * first because the frame handlers and end() use them as soon as capture is attached.
     */
    public MediaStreamTrack(AudioCaptureProvider audioCapture, boolean local) throws Exception {
        __audioRenders = new ArrayList<AudioRenderProvider>();
        __videoRenders = new ArrayList<VideoRenderProvider>();
        __audioRendersLock = new Object();
        __videoRendersLock = new Object();
        __audioEncoders = new HashMap<String, AudioCodec>();
        __videoEncoders = new HashMap<String, VideoCodec>();
        __audioEncodersLock = new Object();
        __videoEncodersLock = new Object();
        initialize(local);
        setAudioCapture(audioCapture);
    }

    /**
     * Video twin of the audio constructor with the same required order: collections and locks,
     * then handlers, then the capture provider.
     */
    public MediaStreamTrack(VideoCaptureProvider videoCapture, boolean local) throws Exception {
        __audioRenders = new ArrayList<AudioRenderProvider>();
        __videoRenders = new ArrayList<VideoRenderProvider>();
        __audioRendersLock = new Object();
        __videoRendersLock = new Object();
        __audioEncoders = new HashMap<String, AudioCodec>();
        __videoEncoders = new HashMap<String, VideoCodec>();
        __audioEncodersLock = new Object();
        __videoEncodersLock = new Object();
        initialize(local);
        setVideoCapture(videoCapture);
    }

    /**
     * Handlers registered with capture and render providers. The same instances must be passed to
     * the matching add and remove calls, which is why they are held in fields instead of created
     * per call.
     */
    private SingleAction<AudioFrameCapturedArgs> _onAudioFrameCapturedEvent;

    private SingleAction<VideoFrameCapturedArgs> _onVideoFrameCapturedEvent;

    private SingleAction<AudioCaptureMutedArgs> _onAudioCaptureMutedEvent;

    private SingleAction<VideoCaptureMutedArgs> _onVideoCaptureMutedEvent;

    private SingleAction<AudioCaptureUnmutedArgs> _onAudioCaptureUnmutedEvent;

    private SingleAction<VideoCaptureUnmutedArgs> _onVideoCaptureUnmutedEvent;

    private SingleAction<AudioRenderMutedArgs> _onAudioRenderMutedEvent;

    private SingleAction<VideoRenderMutedArgs> _onVideoRenderMutedEvent;

    private SingleAction<AudioRenderUnmutedArgs> _onAudioRenderUnmutedEvent;

    private SingleAction<VideoRenderUnmutedArgs> _onVideoRenderUnmutedEvent;

    private SingleAction<AudioCaptureDisconnectedArgs> _onAudioDisconnectedEvent;

    private SingleAction<VideoCaptureDisconnectedArgs> _onVideoDisconnectedEvent;

    /**
     * Records whether the track is local and builds every provider event handler. Each handler
     * forwards to the matching on... method and swallows any Exception, so a failure while
     * processing one frame stops that frame's delivery, skipping renders later in the list,
     * without passing the exception back into the provider that raised the event.
     */
    private void initialize(boolean local) throws Exception {
        setLocal(local);

        _onAudioFrameCapturedEvent = new SingleAction<AudioFrameCapturedArgs>() {
            public void invoke(AudioFrameCapturedArgs e) {
                try {
                    onAudioFrameCaptured(e);
                }
                catch (Exception ignored) {
                }
            }
        };

        _onVideoFrameCapturedEvent = new SingleAction<VideoFrameCapturedArgs>() {
            public void invoke(VideoFrameCapturedArgs e) {
                try {
                    onVideoFrameCaptured(e);
                }
                catch (Exception ignored) {
                }
            }
        };

        _onAudioCaptureMutedEvent = new SingleAction<AudioCaptureMutedArgs>() {
            public void invoke(AudioCaptureMutedArgs e) {
                try {
                    onAudioCaptureMuted(e);
                }
                catch (Exception ignored) {
                }
            }
        };

        _onVideoCaptureMutedEvent = new SingleAction<VideoCaptureMutedArgs>() {
            public void invoke(VideoCaptureMutedArgs e) {
                try {
                    onVideoCaptureMuted(e);
                }
                catch (Exception ignored) {
                }
            }
        };

        _onAudioCaptureUnmutedEvent = new SingleAction<AudioCaptureUnmutedArgs>() {
            public void invoke(AudioCaptureUnmutedArgs e) {
                try {
                    onAudioCaptureUnmuted(e);
                }
                catch (Exception ignored) {
                }
            }
        };

        _onVideoCaptureUnmutedEvent = new SingleAction<VideoCaptureUnmutedArgs>() {
            public void invoke(VideoCaptureUnmutedArgs e) {
                try {
                    onVideoCaptureUnmuted(e);
                }
                catch (Exception ignored) {
                }
            }
        };

        _onAudioRenderMutedEvent = new SingleAction<AudioRenderMutedArgs>() {
            public void invoke(AudioRenderMutedArgs e) {
                try {
                    onAudioRenderMuted(e);
                }
                catch (Exception ignored) {
                }
            }
        };

        _onVideoRenderMutedEvent = new SingleAction<VideoRenderMutedArgs>() {
            public void invoke(VideoRenderMutedArgs e) {
                try {
                    onVideoRenderMuted(e);
                }
                catch (Exception ignored) {
                }
            }
        };

        _onAudioRenderUnmutedEvent = new SingleAction<AudioRenderUnmutedArgs>() {
            public void invoke(AudioRenderUnmutedArgs e) {
                try {
                    onAudioRenderUnmuted(e);
                }
                catch (Exception ignored) {
                }
            }
        };

        _onVideoRenderUnmutedEvent = new SingleAction<VideoRenderUnmutedArgs>() {
            public void invoke(VideoRenderUnmutedArgs e) {
                try {
                    onVideoRenderUnmuted(e);
                }
                catch (Exception ignored) {
                }
            }
        };

        _onAudioDisconnectedEvent = new SingleAction<AudioCaptureDisconnectedArgs>() {
            public void invoke(AudioCaptureDisconnectedArgs e) {
                try {
                    onAudioDisconnected(e);
                }
                catch (Exception ignored) {
                }
            }
        };

        _onVideoDisconnectedEvent = new SingleAction<VideoCaptureDisconnectedArgs>() {
            public void invoke(VideoCaptureDisconnectedArgs e) {
                try {
                    onVideoDisconnected(e);
                }
                catch (Exception ignored) {
                }
            }
        };
    }

    /**
     * Tears the track down once. The check-and-set of the ended flag happens under _endedLock so
     * that concurrent callers, such as a disconnect event and a direct call, let exactly one
     * proceed; the rest return at once. Then capture providers are released, renders and encoders
     * destroyed, the ended event raised, and finally the handler fields cleared.
     */
    void end() {
        synchronized (_endedLock) {
            if (getEnded()) {
                return;
            }
            setEnded(true);
        }

        // Clearing the capture unsubscribes, stops and destroys the provider and disables the
        // track, so frame and mute handlers ignore anything still in flight from here on.
        setAudioCapture(null);
        setVideoCapture(null);

        synchronized (__audioRendersLock) {
            for (AudioRenderProvider provider : __audioRenders) {
                provider.destroyInternal();
            }
            // A fresh list is assigned instead of clearing, so a snapshot array already handed out
            // keeps its contents, though those renders are now destroyed.
            __audioRenders = new ArrayList<AudioRenderProvider>();
        }

        synchronized (__videoRendersLock) {
            for (VideoRenderProvider provider : __videoRenders) {
                provider.destroyInternal();
            }
            __videoRenders = new ArrayList<VideoRenderProvider>();
        }

        // A failure destroying one encoder is logged and the loop continues, so the others are
        // still destroyed and the map is still reset.
        synchronized (__audioEncodersLock) {
            for (AudioCodec encoder : HashMapExtensions.getValues(__audioEncoders)) {
                Log.infoFormat("Destroying audio encoder: {0}", new String[] { encoder.getKey() });
                try {
                    encoder.destroyInternal();
                }
                catch (Exception ex) {
                    Log.error(StringExtensions.format("Could not destroy audio encoder: {0}", encoder.getKey()), ex);
                }
            }
            __audioEncoders = new HashMap<String, AudioCodec>();
        }

        synchronized (__videoEncodersLock) {
            for (VideoCodec encoder : HashMapExtensions.getValues(__videoEncoders)) {
                Log.infoFormat("Destroying video encoder: {0}", new String[] { encoder.getKey() });
                try {
                    encoder.destroyInternal();
                }
                catch (Exception ex) {
                    Log.error(StringExtensions.format("Could not destroy video encoder: {0}", encoder.getKey()), ex);
                }
            }
            __videoEncoders = new HashMap<String, VideoCodec>();
        }

        // The ended event fires after all resources are released, while the handler fields are
        // still set.
        if (_onEnded != null) {
            _onEnded.invoke(this);
        }

        // The capture providers were already unsubscribed from these handlers above, before the
        // references are dropped here.
        _onAudioFrameCapturedEvent = null;
        _onVideoFrameCapturedEvent = null;
        _onAudioCaptureMutedEvent = null;
        _onVideoCaptureMutedEvent = null;
        _onAudioCaptureUnmutedEvent = null;
        _onVideoCaptureUnmutedEvent = null;
        _onAudioRenderMutedEvent = null;
        _onVideoRenderMutedEvent = null;
        _onAudioRenderUnmutedEvent = null;
        _onVideoRenderUnmutedEvent = null;
        _onAudioDisconnectedEvent = null;
        _onVideoDisconnectedEvent = null;
    }

    /**
     * Losing the audio source ends the whole track; end() then releases that provider itself
     * through setAudioCapture(null).
     */
    private void onAudioDisconnected(AudioCaptureDisconnectedArgs e) {
        end();
    }

    private void onVideoDisconnected(VideoCaptureDisconnectedArgs e) {
        end();
    }

    /**
     * Muted events are ignored once the track is disabled. The flag is set before listeners run,
     * so getIsCaptureMuted already reads true inside a capture-muted callback.
     */
    private void onAudioCaptureMuted(AudioCaptureMutedArgs e) {
        if (getEnabled()) {
            __captureMuted = true;

            if (_onCaptureMuted != null) {
                _onCaptureMuted.invoke(this);
            }
        }
    }

    private void onVideoCaptureMuted(VideoCaptureMutedArgs e) {
        if (getEnabled()) {
            __captureMuted = true;

            if (_onCaptureMuted != null) {
                _onCaptureMuted.invoke(this);
            }
        }
    }

    /**
     * Mirror of the muted case: clears the shared flag and notifies only while enabled; an unmute
     * from the video source clears a flag an audio mute set, and the reverse.
     */
    private void onAudioCaptureUnmuted(AudioCaptureUnmutedArgs e) {
        if (getEnabled()) {
            __captureMuted = false;

            if (_onCaptureUnmuted != null) {
                _onCaptureUnmuted.invoke(this);
            }
        }
    }

    private void onVideoCaptureUnmuted(VideoCaptureUnmutedArgs e) {
        if (getEnabled()) {
            __captureMuted = false;

            if (_onCaptureUnmuted != null) {
                _onCaptureUnmuted.invoke(this);
            }
        }
    }

    /**
     * Render mute state is one flag for all renders, so with two renders, muting one and then
     * unmuting the other leaves getIsRenderMuted false.
     */
    private void onAudioRenderMuted(AudioRenderMutedArgs e) {
        if (getEnabled()) {
            __renderMuted = true;

            if (_onRenderMuted != null) {
                _onRenderMuted.invoke(this);
            }
        }
    }

    private void onVideoRenderMuted(VideoRenderMutedArgs e) {
        if (getEnabled()) {
            __renderMuted = true;

            if (_onRenderMuted != null) {
                _onRenderMuted.invoke(this);
            }
        }
    }

    private void onAudioRenderUnmuted(AudioRenderUnmutedArgs e) {
        if (getEnabled()) {
            __renderMuted = false;

            if (_onRenderUnmuted != null) {
                _onRenderUnmuted.invoke(this);
            }
        }
    }

    private void onVideoRenderUnmuted(VideoRenderUnmutedArgs e) {
        if (getEnabled()) {
            __renderMuted = false;

            if (_onRenderUnmuted != null) {
                _onRenderUnmuted.invoke(this);
            }
        }
    }

    /**
     * Delivers one captured audio frame. Audio-captured listeners see the buffer first, before any
     * encoding below. Renders come from a snapshot taken once, so a render added during delivery
     * waits for the next frame.
     */
    private void onAudioFrameCaptured(AudioFrameCapturedArgs e) throws Exception {
        if (getEnabled()) {
            if (_onAudioCaptured != null) {
                _onAudioCaptured.invoke(this, e.getBuffer());
            }

            AudioRenderProvider[] renders = getAudioRenders();
            // A local track's renders must be RemoteAudioRenderProvider instances; any other type
            // throws on the cast, the handler wrapper swallows it, and the remaining renders miss
            // this frame.
            if (getLocal()) {
                boolean mustRender;
                String peerId;
                for (AudioRenderProvider provider : renders) {
                    RemoteAudioRenderProvider render = (RemoteAudioRenderProvider) provider;
                    mustRender = true;
                    peerId = null;
                    // The link's peer id selects a per-peer encoder. With no peer list on the
                    // frame, or no link on the render, the frame goes to that render. Otherwise it
                    // goes only if the link's peer id is in the list.
                    if (render.getLink() != null) {
                        peerId = render.getLink().getPeerId();
                        mustRender = e.getPeerIds() == null || peerIdExists(peerId, e.getPeerIds());
                    }
                    if (mustRender) {
                        AudioRegistration regn = render.getRegistration();
                        // The cache key is the registration key, plus ":" and the peer id when the
                        // render has a link. For key "A" and peer "p1" the encoder is cached under
                        // "A:p1", so each peer gets its own encoder, while renders without a link
                        // share the one under "A".
                        AudioCodec encoder = getAudioCodec(regn, peerId);
                        // A null encoder means creation failed; that render gets nothing this
                        // frame, and since nothing was cached, the next frame tries to create it
                        // again.
                        if (encoder != null) {
                            // RTCP feedback queued on the render reaches its encoder before this
                            // frame is encoded, so it can already affect this frame.
                            RTCPPacket[] packets = render.dequeueRtcpPackets();
                            if (packets != null) {
                                encoder.processRTCP(packets);
                            }
                            // Streams flagged to bypass the codec get the buffer as captured; the
                            // same buffer object is passed to every render in turn.
                            if (!render.getStream().getBypassCodec()) {
                                e.getBuffer().encode(encoder);
                            }
                            render.renderInternal(e.getBuffer());
                        }
                    }
                }
            }
            else {
                // A non-local track does no peer routing or encoding; each render gets the buffer
                // as it is.
                for (AudioRenderProvider provider : renders) {
                    provider.renderInternal(e.getBuffer());
                }
            }
        }
    }

    /**
     * Video counterpart of onAudioFrameCaptured with the same order: captured listeners, one
     * render snapshot, then per render the peer check, encoder lookup, RTCP, optional encode and
     * render for local tracks, or direct rendering otherwise.
     */
    private void onVideoFrameCaptured(VideoFrameCapturedArgs e) throws Exception {
        if (getEnabled()) {
            if (_onVideoCaptured != null) {
                _onVideoCaptured.invoke(this, e.getBuffer());
            }

            VideoRenderProvider[] renders = getVideoRenders();
            if (getLocal()) {
                boolean mustRender;
                String peerId;
                for (VideoRenderProvider provider : renders) {
                    // As for audio, local tracks need RemoteVideoRenderProvider renders; a cast
                    // failure is swallowed by the handler and the rest of this frame's renders are
                    // skipped.
                    RemoteVideoRenderProvider render = (RemoteVideoRenderProvider) provider;
                    mustRender = true;
                    peerId = null;
                    // The link's peer id selects a per-peer encoder. With no peer list on the
                    // frame, or no link on the render, the frame goes to that render. Otherwise it
                    // goes only if the link's peer id is in the list.
                    if (render.getLink() != null) {
                        peerId = render.getLink().getPeerId();
                        mustRender = e.getPeerIds() == null || peerIdExists(peerId, e.getPeerIds());
                    }
                    if (mustRender) {
                        VideoRegistration regn = render.getRegistration();
                        // Same "key:peerId" cache key scheme as audio, in the separate video
                        // encoder map.
                        VideoCodec encoder = getVideoCodec(regn, peerId);
                        if (encoder != null) {
                            RTCPPacket[] packets = render.dequeueRtcpPackets();
                            if (packets != null) {
                                encoder.processRTCP(packets);
                            }
                            if (!render.getStream().getBypassCodec()) {
                                e.getBuffer().encode(encoder);
                            }
                            render.renderInternal(e.getBuffer());
                        }
                    }
                }
            }
            else {
                for (VideoRenderProvider provider : renders) {
                    provider.renderInternal(e.getBuffer());
                }
            }
        }
    }

    /**
     * Pushes an externally supplied buffer to every render through render(), not renderInternal.
     * Unlike captured frames, this path checks neither the enabled flag nor a peer list and does
     * no encoding.
     */
    public void renderAudio(AudioBuffer audioBuffer) {
        for (AudioRenderProvider render : getAudioRenders()) {
            render.render(audioBuffer);
        }
    }

    public void renderVideo(VideoBuffer videoBuffer) {
        for (VideoRenderProvider render : getVideoRenders()) {
            render.render(videoBuffer);
        }
    }

    /**
     * Linear scan; a null peerId matches a null entry. Callers reach it only with a non-null
     * peerIds array.
     */
    private boolean peerIdExists(String peerId, String[] peerIds) {
        for (String id : peerIds) {
            if (peerId == null ? id == null : peerId.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Subscribes the track's render mute handlers before adding. The list allows duplicates, so
     * adding the same render twice makes it receive every frame twice.
     */
    public void addAudioRender(AudioRenderProvider render) {
        synchronized (__audioRendersLock) {
            render.addOnMuted(_onAudioRenderMutedEvent);
            render.addOnUnmuted(_onAudioRenderUnmutedEvent);
            __audioRenders.add(render);
        }
    }

    /**
     * Unsubscribes even when the render is not in the list; returns whether one occurrence was
     * removed.
     */
    boolean removeAudioRender(AudioRenderProvider render) {
        synchronized (__audioRendersLock) {
            render.removeOnMuted(_onAudioRenderMutedEvent);
            render.removeOnUnmuted(_onAudioRenderUnmutedEvent);
            return __audioRenders.remove(render);
        }
    }

    public void addVideoRender(VideoRenderProvider render) {
        synchronized (__videoRendersLock) {
            render.addOnMuted(_onVideoRenderMutedEvent);
            render.addOnUnmuted(_onVideoRenderUnmutedEvent);
            __videoRenders.add(render);
        }
    }

    boolean removeVideoRender(VideoRenderProvider render) {
        synchronized (__videoRendersLock) {
            render.removeOnMuted(_onVideoRenderMutedEvent);
            render.removeOnUnmuted(_onVideoRenderUnmutedEvent);
            return __videoRenders.remove(render);
        }
    }

    private Object __audioRendersLock;
    private Object __videoRendersLock;

    /**
     * Copies the list under the lock so callers iterate without holding it; adds and removes
     * during a frame do not disturb the loop.
     */
    AudioRenderProvider[] getAudioRenders() {
        synchronized (__audioRendersLock) {
            return __audioRenders.toArray(new AudioRenderProvider[0]);
        }
    }

    VideoRenderProvider[] getVideoRenders() {
        synchronized (__videoRendersLock) {
            return __videoRenders.toArray(new VideoRenderProvider[0]);
        }
    }

    /**
     * Encoders cached under "registration key" or "registration key:peer id", created lazily by
     * getAudioCodec and getVideoCodec and destroyed in end().
     */
    private HashMap<String, AudioCodec> __audioEncoders;
    private HashMap<String, VideoCodec> __videoEncoders;
    private Object __audioEncodersLock;
    private Object __videoEncodersLock;

    /**
     * Looks up or creates the encoder under the map lock, so two threads asking for the same key
     * create at most one. On a creation failure the error is logged, nothing is stored and null is
     * returned.
     */
    private AudioCodec getAudioCodec(AudioRegistration regn, String peerId) throws Exception {
        AudioCodec result = null;
        synchronized (__audioEncodersLock) {
            String key = regn.getKey();
            if (peerId != null) {
                key = StringExtensions.concat(key, ":", peerId);
            }
            // tryGetValue reports presence through its return value and the found encoder through
            // the holder.
            Holder<AudioCodec> holder = new Holder<AudioCodec>(result);
            boolean found = HashMapExtensions.tryGetValue(__audioEncoders, key, holder);
            result = holder.getValue();
            if (found) {
                return result;
            }
            Log.infoFormat("Creating audio encoder: {0}", new String[] { key });
            try {
                result = regn.createCodec();
                HashMapExtensions.getItem(__audioEncoders).put(key, result);
            }
            catch (Exception ex) {
                Log.error(StringExtensions.format("Could not create audio encoder: {0}", key), ex);
            }
            return result;
        }
    }

    /**
     * Video version of getAudioCodec: same key scheme, same lock discipline, same null on failure.
     */
    private VideoCodec getVideoCodec(VideoRegistration regn, String peerId) throws Exception {
        VideoCodec result = null;
        synchronized (__videoEncodersLock) {
            String key = regn.getKey();
            if (peerId != null) {
                key = StringExtensions.concat(key, ":", peerId);
            }
            Holder<VideoCodec> holder = new Holder<VideoCodec>(result);
            boolean found = HashMapExtensions.tryGetValue(__videoEncoders, key, holder);
            result = holder.getValue();
            if (found) {
                return result;
            }
            Log.infoFormat("Creating video encoder: {0}", new String[] { key });
            try {
                result = regn.createCodec();
                HashMapExtensions.getItem(__videoEncoders).put(key, result);
            }
            catch (Exception ex) {
                Log.error(StringExtensions.format("Could not create video encoder: {0}", key), ex);
            }
            return result;
        }
    }

    /**
     * Raised with the track and the captured buffer for each audio frame while enabled, before any
     * encoding.
     */
    private DoubleAction<MediaStreamTrack, AudioBuffer> _onAudioCaptured;

    public void addOnAudioCaptured(DoubleAction<MediaStreamTrack, AudioBuffer> value) {
        _onAudioCaptured = Delegate.combine(_onAudioCaptured, value);
    }

    public void removeOnAudioCaptured(DoubleAction<MediaStreamTrack, AudioBuffer> value) {
        _onAudioCaptured = Delegate.remove(_onAudioCaptured, value);
    }
    private DoubleAction<MediaStreamTrack, VideoBuffer> _onVideoCaptured;

    public void addOnVideoCaptured(DoubleAction<MediaStreamTrack, VideoBuffer> value) {
        _onVideoCaptured = Delegate.combine(_onVideoCaptured, value);
    }

    public void removeOnVideoCaptured(DoubleAction<MediaStreamTrack, VideoBuffer> value) {
        _onVideoCaptured = Delegate.remove(_onVideoCaptured, value);
    }
    private SingleAction<MediaStreamTrack> _onCaptureMuted;

    public void addOnCaptureMuted(SingleAction<MediaStreamTrack> value) {
        _onCaptureMuted = Delegate.combine(_onCaptureMuted, value);
    }

    public void removeOnCaptureMuted(SingleAction<MediaStreamTrack> value) {
        _onCaptureMuted = Delegate.remove(_onCaptureMuted, value);
    }
    private SingleAction<MediaStreamTrack> _onCaptureUnmuted;

    public void addOnCaptureUnmuted(SingleAction<MediaStreamTrack> value) {
        _onCaptureUnmuted = Delegate.combine(_onCaptureUnmuted, value);
    }

    public void removeOnCaptureUnmuted(SingleAction<MediaStreamTrack> value) {
        _onCaptureUnmuted = Delegate.remove(_onCaptureUnmuted, value);
    }
    private SingleAction<MediaStreamTrack> _onRenderMuted;

    public void addOnRenderMuted(SingleAction<MediaStreamTrack> value) {
        _onRenderMuted = Delegate.combine(_onRenderMuted, value);
    }

    public void removeOnRenderMuted(SingleAction<MediaStreamTrack> value) {
        _onRenderMuted = Delegate.remove(_onRenderMuted, value);
    }
    private SingleAction<MediaStreamTrack> _onRenderUnmuted;

    public void addOnRenderUnmuted(SingleAction<MediaStreamTrack> value) {
        _onRenderUnmuted = Delegate.combine(_onRenderUnmuted, value);
    }

    public void removeOnRenderUnmuted(SingleAction<MediaStreamTrack> value) {
        _onRenderUnmuted = Delegate.remove(_onRenderUnmuted, value);
    }
    /**
     * Raised from end() after teardown; end() runs its body at most once, so this fires at most
     * once.
     */
    private SingleAction<MediaStreamTrack> _onEnded;

    public void addOnEnded(SingleAction<MediaStreamTrack> value) {
        _onEnded = Delegate.combine(_onEnded, value);
    }

    public void removeOnEnded(SingleAction<MediaStreamTrack> value) {
        _onEnded = Delegate.remove(_onEnded, value);
    }

    /**
     * Mutes whichever capture providers are set and returns the result of the last one asked; with
     * both set the video result replaces the audio one, and with none it returns true. The track's
     * own muted flag changes only when the provider raises its muted event.
     */
    public boolean muteCapture() {
        boolean result = true;
        AudioCaptureProvider audCapture = getAudioCapture();
        if (audCapture != null) {
            result = audCapture.mute();
        }
        VideoCaptureProvider vidCapture = getVideoCapture();
        if (vidCapture != null) {
            result = vidCapture.mute();
        }
        return result;
    }

    public boolean unmuteCapture() {
        boolean result = true;
        AudioCaptureProvider audCapture = getAudioCapture();
        if (audCapture != null) {
            result = audCapture.unmute();
        }
        VideoCaptureProvider vidCapture = getVideoCapture();
        if (vidCapture != null) {
            result = vidCapture.unmute();
        }
        return result;
    }

    /**
     * mute() is called before combining with result so that && does not short-circuit: every
     * render is asked to mute even after one fails, and the result is false if any failed. With no
     * renders it returns true.
     */
    public boolean muteRender() {
        boolean result = true;
        AudioRenderProvider[] audRenders = getAudioRenders();
        if (audRenders != null) {
            for (AudioRenderProvider provider : audRenders) {
                result = provider.mute() && result;
            }
        }
        VideoRenderProvider[] vidRenders = getVideoRenders();
        if (vidRenders != null) {
            for (VideoRenderProvider provider : vidRenders) {
                result = provider.mute() && result;
            }
        }
        return result;
    }

    /**
     * Same all-renders pattern as muteRender; swapping the operands would stop unmuting after the
     * first failure.
     */
    public boolean unmuteRender() {
        boolean result = true;
        AudioRenderProvider[] audRenders = getAudioRenders();
        if (audRenders != null) {
            for (AudioRenderProvider provider : audRenders) {
                result = provider.unmute() && result;
            }
        }
        VideoRenderProvider[] vidRenders = getVideoRenders();
        if (vidRenders != null) {
            for (VideoRenderProvider provider : vidRenders) {
                result = provider.unmute() && result;
            }
        }
        return result;
    }
}
