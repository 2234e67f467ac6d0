package jvp8;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import fm.icelink.RTCPPacket;
import fm.icelink.webrtc.Fakes;
import fm.icelink.webrtc.LocalMediaStream;
import fm.icelink.webrtc.VideoBuffer;
import fm.icelink.webrtc.VideoPlane;
import fm.icelink.webrtc.VideoStream;
import fm.icelink.webrtc.applet.BaseApplet;

import java.util.Arrays;

import org.bridj.Pointer;
import org.junit.Assume;
import org.junit.Test;

import vpx.VpxLibrary;
import vpx.vpx_codec_ctx_t;
import vpx.vpx_codec_stream_info_t;
import vpx.vpx_image_t;

public class Vp8CodecTest {

  /**
   * Where libvpx 1.12 keeps a decoded image's first plane and its stride (vpx/vpx_image.h);
   * vpx_image_t has an older layout.
   */
  private static final int PLANE_OFFSET = 48;
  private static final int STRIDE_OFFSET = PLANE_OFFSET + 4 * Pointer.SIZE;

  @Test
  public void baseAppletsVp8SendsAStreamLibvpxDecodesToThePictureWithKeyframesWhereAsked() throws Exception {
    String arch = System.getProperty("os.arch");
    Assume.assumeTrue("BridJ 0.7.0 has native code for Linux x86, x86-64 and 32-bit Arm only, not " + arch,
        arch.matches("amd64|x86_64|x86|i386|arm"));
    Class.forName(BaseApplet.class.getName());
    Fakes.VideoCapture camera = new Fakes.VideoCapture();
    LocalMediaStream local = new LocalMediaStream(null, camera, null);
    Fakes.VideoPeer peer = new Fakes.VideoPeer("peer", new VideoStream(), VideoStream.getRegistration("VP8"));
    local.getVideoTrack().addVideoRender(peer);

    // Two frames at 64x48, then three at an odd size, with a picture loss indication before the last.
    VideoBuffer[] drawn = new VideoBuffer[5];
    for (int i = 0; i < 5; i++) {
      if (i == 4) {
        peer.queueRtcpPackets(new RTCPPacket[] { new RTCPPacket(RTCPPacket.PAYLOAD_SPECIFIC_FEEDBACK, RTCPPacket.FORMAT_PICTURE_LOSS_INDICATION) });
      }
      drawn[i] = i < 2 ? frame(i, 64, 48) : frame(i, 175, 99);
      camera.capture(drawn[i]);
    }

    Pointer<vpx_codec_ctx_t> decoder = Pointer.allocate(vpx_codec_ctx_t.class);
    assertEquals(0, VpxLibrary.vpx_codec_dec_init_ver(decoder, VpxLibrary.vpx_codec_vp8_dx(), null, 0, VpxLibrary.VPX_DECODER_ABI_VERSION).value());
    boolean[] keyFrames = new boolean[5];
    for (int i = 0; i < 5; i++) {
      byte[][] frames = peer.sent.get(i);
      assertEquals(1, frames.length);
      Pointer<Byte> data = Pointer.pointerToBytes(frames[0]);
      // The first bit of a VP8 frame is 0 for a keyframe (RFC 6386).
      keyFrames[i] = (frames[0][0] & 1) == 0;
      if (keyFrames[i]) {
        Pointer<vpx_codec_stream_info_t> info = Pointer.allocate(vpx_codec_stream_info_t.class);
        info.get().sz(16);
        assertEquals(0, VpxLibrary.vpx_codec_peek_stream_info(VpxLibrary.vpx_codec_vp8_dx(), data, frames[0].length, info).value());
        assertEquals(drawn[i].getWidth(), info.get().w());
        assertEquals(drawn[i].getHeight(), info.get().h());
      }
      assertEquals(0, VpxLibrary.vpx_codec_decode(decoder, data, frames[0].length, null, 0).value());
      Pointer<Pointer<?>> iter = Pointer.allocatePointer();
      iter.set(null);
      assertEquals("mean |decoded Y - drawn Y| of frame " + i, 0, meanDifference(drawn[i], VpxLibrary.vpx_codec_get_frame(decoder, iter)), 2);
    }
    // The generic control hands its argument on: the decoder writes whether the frame was corrupted.
    Pointer<Integer> corrupted = Pointer.pointerToInt(-1);
    assertEquals(0, VpxLibrary.vpx_codec_control_(decoder, (int) VpxLibrary.vp8_dec_control_id.VP8D_GET_FRAME_CORRUPTED.value, corrupted).value());
    assertEquals(0, (int) corrupted.get());
    VpxLibrary.vpx_codec_destroy(decoder);
    assertArrayEquals(new boolean[] { true, false, true, false, true }, keyFrames);
    camera.disconnect();
  }

  /**
   * The mean absolute difference between the Y of the decoded image and of the frame.
   */
  private static double meanDifference(VideoBuffer frame, Pointer<vpx_image_t> image) {
    Pointer<?> plane = image.getPointerAtOffset(PLANE_OFFSET);
    int stride = image.getIntAtOffset(STRIDE_OFFSET);
    VideoPlane drawn = frame.getPlane();
    long sum = 0;
    for (int y = 0; y < frame.getHeight(); y++) {
      for (int x = 0; x < frame.getWidth(); x++) {
        sum += Math.abs((drawn.getData()[y * drawn.getStride() + x] & 0xFF) - (plane.getByteAtOffset(y * stride + x) & 0xFF));
      }
    }
    return sum / (double) (frame.getWidth() * frame.getHeight());
  }

  /**
   * An I420 frame with rows an even stride apart: a bright square on a dark ground that moves with
   * the frame number, and grey chroma.
   */
  private static VideoBuffer frame(int number, int width, int height) {
    int stride = (width + 1) & ~1;
    byte[] data = new byte[stride * height + stride * ((height + 1) / 2)];
    Arrays.fill(data, 0, stride * height, (byte) 40);
    Arrays.fill(data, stride * height, data.length, (byte) 128);
    for (int y = 10 + number * 5; y < 30 + number * 5; y++) {
      for (int x = 10 + number * 15; x < 30 + number * 15; x++) {
        data[y * stride + x] = (byte) 220;
      }
    }
    return new VideoBuffer(width, height, new VideoPlane(data, stride, 0, data.length));
  }
}
