/*
 * Checks how MediaStreamTrack fans captured audio out to its renders: one encoder per peer,
 * feedback reaching only that peer's encoder, a bypass that passes raw buffers, a retry after a
 * failed encoder, and a single teardown when the capture goes away. setUp registers a fake codec
 * whose instances record themselves in the static Fakes.Codec.made list, and builds a
 * LocalMediaStream over the fake mic and camera. Every test then attaches Fakes.AudioPeer renders
 * to that stream's audio track and drives it with mic.capture.
 */
package fm.icelink.webrtc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fm.icelink.RTCPPacket;

import org.junit.Before;
import org.junit.Test;

public class MediaStreamTrackTest
{
	private AudioRegistration registration;
	private Fakes.AudioCapture mic = new Fakes.AudioCapture();
	private Fakes.VideoCapture camera = new Fakes.VideoCapture();
	private LocalMediaStream local;
	private MediaStreamTrack track;

	@Before
	public void setUp() throws Exception
	{
		// made is static and so outlives a test; it is cleared after registering, so each test
		// counts only the codecs it made.
		AudioStream.registerCodec("fake", 8000, 1, () -> new Fakes.Codec(), true);
		registration = AudioStream.getRegistration("fake");
		Fakes.Codec.made.clear();
		local = new LocalMediaStream(mic, camera, null);
		track = local.getAudioTrack();
	}

	@Test
	public void localTrackSendsEachPeerItsOwnEncodingAfterItsFeedback() throws Exception
	{
		Fakes.AudioPeer a = new Fakes.AudioPeer("a", new AudioStream(), registration);
		Fakes.AudioPeer b = new Fakes.AudioPeer("b", new AudioStream(), registration);
		track.addAudioRender(a);
		track.addAudioRender(b);

		mic.capture(Fakes.pcm());
		// This frame is captured for "b", so it reaches b alone: a ends with two frames and b with
		// three.
		mic.capture(Fakes.pcm(), "b");
		// b's codec counts the two queued feedback packets before encoding its third frame, which
		// gives {1, 3, 2}; a's codec never sees them.
		b.queueRtcpPackets(new RTCPPacket[] { new RTCPPacket(206, 1), new RTCPPacket(205, 1) });
		mic.capture(Fakes.pcm());

		// Each frame: the codec's number, how many it has encoded, how much feedback it had.
		assertEquals(2, Fakes.Codec.made.size());
		assertArrayEquals(new byte[][] { { 0, 1, 0 } }, a.sent.get(0));
		assertArrayEquals(new byte[][] { { 0, 2, 0 } }, a.sent.get(1));
		assertArrayEquals(new byte[][] { { 1, 1, 0 } }, b.sent.get(0));
		assertArrayEquals(new byte[][] { { 1, 2, 0 } }, b.sent.get(1));
		assertArrayEquals(new byte[][] { { 1, 3, 2 } }, b.sent.get(2));
		// The key joins the name, clock rate and channel count given to registerCodec.
		assertEquals("fake/8000/1", Fakes.Codec.made.get(0).getKey());
	}

	@Test
	public void bypassSendsRawAndOtherTracksHandEveryRenderTheRawFrame() throws Exception
	{
		AudioStream bypassed = new AudioStream();
		bypassed.setBypassCodec(true);
		Fakes.AudioPeer peer = new Fakes.AudioPeer("a", bypassed, registration);
		track.addAudioRender(peer);
		AudioBuffer buffer = Fakes.pcm();
		mic.capture(buffer);
		// With the codec bypassed, the peer gets the very buffer that was captured, and the codec,
		// though made, encodes nothing.
		assertSame(buffer, peer.raw.get(0));
		assertEquals(0, Fakes.Codec.made.get(0).encoded);

		Fakes.AudioCapture peerAudio = new Fakes.AudioCapture();
		MediaStreamTrack remote = new MediaStreamTrack(peerAudio, false);
		Fakes.AudioPlayer first = new Fakes.AudioPlayer();
		Fakes.AudioPlayer second = new Fakes.AudioPlayer();
		remote.addAudioRender(first);
		remote.addAudioRender(second);
		peerAudio.capture(buffer);
		assertSame(buffer, first.rendered.get(0));
		assertSame(buffer, second.rendered.get(0));

		// renderAudio goes to render(), past the mute a track's frames stop at.
		second.mute();
		MediaStream stream = new MediaStream();
		stream.addAudioTrack(remote);
		// second is muted, yet it gains a frame just as first does, so each ends with two.
		stream.renderAudio(buffer);
		assertEquals(2, first.rendered.size());
		assertEquals(2, second.rendered.size());
	}

	@Test
	public void peerGetsNothingWhileItsEncoderCannotBeMade() throws Exception
	{
		final int[] attempts = { 0 };
		AudioStream.registerCodec("failing", 8000, 1, () -> {
			// attempts sits in an array so the lambda can change it; only the first call throws.
			if (attempts[0]++ == 0) throw new IllegalStateException("no encoder");
			return new Fakes.Codec();
		}, true);
		Fakes.AudioPeer peer = new Fakes.AudioPeer("a", new AudioStream(), AudioStream.getRegistration("failing"));
		track.addAudioRender(peer);

		mic.capture(Fakes.pcm());
		assertEquals(0, peer.sent.size());
		// A failed make is tried again on the next frame, and the peer then gets that frame.
		mic.capture(Fakes.pcm());
		assertEquals(1, peer.sent.size());
	}

	@Test
	public void disconnectedCaptureEndsTrackOnceAndReleasesEverything() throws Exception
	{
		Fakes.AudioPeer peer = new Fakes.AudioPeer("a", new AudioStream(), registration);
		track.addAudioRender(peer);
		mic.capture(Fakes.pcm());
		final int[] ended = { 0 };
		track.addOnEnded(t -> ended[0]++);

		mic.disconnect();
		mic.disconnect();
		// Two disconnects and an end must still count one ended event, and one stop and destroy
		// each for the mic, the peer and the codec.
		track.end();

		assertTrue(track.getEnded());
		assertEquals(1, ended[0]);
		assertEquals(1, mic.stops);
		assertEquals(1, mic.destroys);
		assertEquals(1, peer.destroys);
		assertEquals(1, Fakes.Codec.made.get(0).destroys);
		assertEquals(0, local.getAudioTracks().length);
		assertFalse(local.getEnded());
		// After the track ends, a capture reaches no one, so the peer keeps only the one frame
		// sent before.
		mic.capture(Fakes.pcm());
		assertEquals(1, peer.sent.size());

		camera.disconnect();
		// The local stream ends only once its video track has ended too.
		assertTrue(local.getEnded());
		assertEquals(1, camera.destroys);
	}
}
