/*
 * Checks MediaStream's track bookkeeping, events and mutes, using fake captures and players whose
 * capture and disconnect calls drive the tracks as a device would. The first test follows one
 * stream from adding tracks to its end. It records each event as a string, so the whole order can
 * be compared in one assertion. The second test contrasts a LocalMediaStream, whose mutes act on
 * its capture, with a plain MediaStream, whose mutes act on the renders of its tracks.
 */
package fm.icelink.webrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MediaStreamTest
{
	@Test
	public void addsTracksOfTheirKindOnceRaisesEventsAndEndsOnceWhenAllTracksEnd() throws Exception
	{
		Fakes.AudioCapture mic = new Fakes.AudioCapture();
		Fakes.VideoCapture camera = new Fakes.VideoCapture();
		MediaStreamTrack audio = new MediaStreamTrack(mic, false);
		MediaStreamTrack video = new MediaStreamTrack(camera, false);
		final List<String> events = new ArrayList<String>();
		MediaStream stream = new MediaStream();
		stream.addOnAddAudioTrack(track -> events.add("add " + track.getLabel()));
		stream.addOnAddVideoTrack(track -> events.add("add " + track.getLabel()));
		stream.addOnRemoveAudioTrack(track -> events.add("remove " + track.getLabel()));
		stream.addOnRemoveVideoTrack(track -> events.add("remove " + track.getLabel()));
		stream.addOnAudioCaptured((s, buffer) -> events.add("captured"));
		// getEnded is read inside the handler, so "ended true" in the list shows the stream is
		// already marked ended when the event fires.
		stream.addOnEnded(s -> events.add("ended " + s.getEnded()));

		assertNull(stream.getAudioTrack());
		assertTrue(stream.addAudioTrack(audio));
		// Adding the same track again, or adding a track as the other kind, returns false and
		// raises no event, so the list holds one "add" per track.
		assertFalse(stream.addAudioTrack(audio));
		assertFalse(stream.addVideoTrack(audio));
		assertFalse(stream.addAudioTrack(video));
		assertTrue(stream.addVideoTrack(video));
		assertSame(audio, stream.getAudioTrack());
		assertSame(video, stream.getVideoTracks()[0]);

		mic.capture(Fakes.pcm());
		// Disconnecting the microphone ends the audio track, which the stream drops and reports as
		// "remove audio". The stream stays open while the video track is left, and the capture
		// after the disconnect adds no "captured".
		mic.disconnect();
		assertFalse(stream.getEnded());
		assertEquals(0, stream.getAudioTracks().length);
		mic.capture(Fakes.pcm());
		// The camera's disconnect and the explicit end both end the video track, yet the list
		// expects a single "remove video" and a single "ended".
		camera.disconnect();
		video.end();

		assertTrue(stream.getEnded());
		assertEquals(Arrays.asList("add audio", "add video", "captured", "remove audio", "remove video", "ended true"), events);
	}

	@Test
	public void localStreamMutesItsCaptureAndOtherStreamsTheirRenders() throws Exception
	{
		Fakes.AudioCapture mic = new Fakes.AudioCapture();
		Fakes.VideoCapture camera = new Fakes.VideoCapture();
		LocalMediaStream local = new LocalMediaStream(mic, camera, null);
		final List<String> events = new ArrayList<String>();
		local.addOnAudioMuted(s -> events.add("audio muted"));
		local.addOnAudioUnmuted(s -> events.add("audio unmuted"));
		local.addOnVideoMuted(s -> events.add("video muted"));
		local.addOnAudioCaptured((s, buffer) -> events.add("captured"));

		// The toggle and mute calls return whether the state changed: the first toggle mutes, and
		// muteAudio on a muted stream returns false. The capture while muted raises no "captured",
		// which is why only one appears, after the unmute.
		assertTrue(local.toggleAudioMute());
		assertTrue(local.getAudioIsMuted());
		assertFalse(local.muteAudio());
		mic.capture(Fakes.pcm());
		assertTrue(local.toggleAudioMute());
		assertFalse(local.getAudioIsMuted());
		mic.capture(Fakes.pcm());
		assertTrue(local.muteVideo());
		assertTrue(local.getVideoIsMuted());
		assertEquals(Arrays.asList("audio muted", "audio unmuted", "captured", "video muted"), events);

		Fakes.AudioCapture peerAudio = new Fakes.AudioCapture();
		MediaStreamTrack track = new MediaStreamTrack(peerAudio, false);
		Fakes.AudioPlayer player = new Fakes.AudioPlayer();
		track.addAudioRender(player);
		MediaStream remote = new MediaStream();
		remote.addAudioTrack(track);

		assertFalse(remote.getAudioIsMuted());
		// Muting a plain stream mutes the render attached to its track, not the track's capture.
		// The peer's frame is still captured, but the player gets nothing until unmuteAudio.
		assertTrue(remote.toggleAudioMute());
		assertTrue(player.getIsMuted());
		assertFalse(track.getIsCaptureMuted());
		assertTrue(remote.getAudioIsMuted());
		peerAudio.capture(Fakes.pcm());
		assertEquals(0, player.rendered.size());
		assertTrue(remote.unmuteAudio());
		peerAudio.capture(Fakes.pcm());
		assertEquals(1, player.rendered.size());

		// A render that was muted or unmuted already does not keep the track from the ones after it.
		Fakes.AudioPlayer later = new Fakes.AudioPlayer();
		track.addAudioRender(later);
		player.mute();
		// Both calls return false here, yet the later render still changes each time.
		assertFalse(track.muteRender());
		assertTrue(later.getIsMuted());
		player.unmute();
		assertFalse(track.unmuteRender());
		assertFalse(later.getIsMuted());
	}
}
