package jvp8;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import fm.icelink.RTCPPacket;
import fm.icelink.webrtc.Fakes;
import fm.icelink.webrtc.LocalMediaStream;
import fm.icelink.webrtc.VideoBuffer;
import fm.icelink.webrtc.VideoPlane;
import fm.icelink.webrtc.VideoStream;
import fm.icelink.webrtc.applet.BaseApplet;

import org.bridj.Pointer;
import org.junit.Assume;
import org.junit.Test;

import vpx.VpxLibrary;
import vpx.vpx_codec_ctx_t;
import vpx.vpx_codec_stream_info_t;

public class Vp8CodecTest
{
	@Test
	public void baseAppletsVp8SendsAStreamLibvpxDecodesWithKeyframesWhereAsked() throws Exception
	{
		String arch = System.getProperty("os.arch");
		Assume.assumeTrue("BridJ 0.7.0 has native code for x86 and x86-64 Linux only, not " + arch, arch.matches("amd64|x86_64|x86|i386"));
		Class.forName(BaseApplet.class.getName());
		Fakes.VideoCapture camera = new Fakes.VideoCapture();
		LocalMediaStream local = new LocalMediaStream(null, camera, null);
		Fakes.VideoPeer peer = new Fakes.VideoPeer("peer", new VideoStream(), VideoStream.getRegistration("VP8"));
		local.getVideoTrack().addVideoRender(peer);

		for (int i = 0; i < 5; i++)
		{
			if (i == 3)
			{
				peer.queueRtcpPackets(new RTCPPacket[] { new RTCPPacket(RTCPPacket.PAYLOAD_SPECIFIC_FEEDBACK, RTCPPacket.FORMAT_PICTURE_LOSS_INDICATION) });
			}
			camera.capture(frame(i));
		}

		Pointer<vpx_codec_ctx_t> decoder = Pointer.allocate(vpx_codec_ctx_t.class);
		assertEquals(0, VpxLibrary.vpx_codec_dec_init_ver(decoder, VpxLibrary.vpx_codec_vp8_dx(), null, 0, VpxLibrary.VPX_DECODER_ABI_VERSION).value());
		boolean[] keyFrames = new boolean[5];
		for (int i = 0; i < 5; i++)
		{
			byte[][] frames = peer.sent.get(i);
			assertEquals(1, frames.length);
			Pointer<Byte> data = Pointer.pointerToBytes(frames[0]);
			// The first bit of a VP8 frame is 0 for a keyframe (RFC 6386).
			keyFrames[i] = (frames[0][0] & 1) == 0;
			if (keyFrames[i])
			{
				Pointer<vpx_codec_stream_info_t> info = Pointer.allocate(vpx_codec_stream_info_t.class);
				info.get().sz(16);
				assertEquals(0, VpxLibrary.vpx_codec_peek_stream_info(VpxLibrary.vpx_codec_vp8_dx(), data, frames[0].length, info).value());
				assertEquals(64, info.get().w());
				assertEquals(48, info.get().h());
			}
			assertEquals(0, VpxLibrary.vpx_codec_decode(decoder, data, frames[0].length, null, 0).value());
			Pointer<Pointer<?>> iter = Pointer.allocatePointer();
			iter.set(null);
			assertNotNull(VpxLibrary.vpx_codec_get_frame(decoder, iter));
		}
		VpxLibrary.vpx_codec_destroy(decoder);
		assertArrayEquals(new boolean[] { true, false, false, true, false }, keyFrames);
		camera.disconnect();
	}

	/**
		A 64x48 I420 frame with a gradient that moves with the frame number.
	**/
	private static VideoBuffer frame(int number)
	{
		byte[] data = new byte[64 * 48 * 3 / 2];
		for (int y = 0; y < 48; y++)
		{
			for (int x = 0; x < 64; x++)
			{
				data[y * 64 + x] = (byte) (x * 3 + y + number * 8);
			}
		}
		for (int i = 64 * 48; i < data.length; i++)
		{
			data[i] = (byte) (128 + i % 32);
		}
		return new VideoBuffer(64, 48, new VideoPlane(data, 64, 0, data.length));
	}
}
