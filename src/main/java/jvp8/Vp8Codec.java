package jvp8;

import fm.icelink.RTCPPacket;
import fm.icelink.webrtc.VideoBuffer;
import fm.icelink.webrtc.VideoCodec;
import fm.icelink.webrtc.VideoPlane;

import java.util.ArrayList;

import org.bridj.IntValuedEnum;
import org.bridj.Pointer;

import vpx.VpxLibrary;
import vpx.vpx_codec_ctx_t;
import vpx.vpx_codec_cx_pkt_t;
import vpx.vpx_codec_enc_cfg_t;
import vpx.vpx_image_t;

/**
 * Encodes I420 frames to VP8 in real time through libvpx. The first frame, the first after a size
 * change and the first after a keyframe request are keyframes.
 */
public class Vp8Codec extends VideoCodec {

  private Pointer<vpx_codec_ctx_t> encoder;
  private Pointer<vpx_codec_enc_cfg_t> config;
  private Pointer<Byte> imageData;
  private Pointer<vpx_image_t> image;
  private int width;
  private int height;
  private long pts;
  private volatile boolean keyFrameRequested;

  @Override
  public synchronized byte[][] encode(VideoBuffer buffer) throws Exception {
    if (encoder == null || buffer.getWidth() != width || buffer.getHeight() != height) {
      destroy();
      open(buffer.getWidth(), buffer.getHeight());
    }
    imageData.setBytes(toImageLayout(buffer.getPlane()));

    long flags = 0;
    if (keyFrameRequested) {
      keyFrameRequested = false;
      flags = VpxLibrary.VPX_EFLAG_FORCE_KF;
    }
    check(VpxLibrary.vpx_codec_encode(encoder, image, pts++, 1, flags, VpxLibrary.VPX_DL_REALTIME));

    ArrayList<byte[]> frames = new ArrayList<byte[]>();
    Pointer<Pointer<?>> iter = Pointer.allocatePointer();
    iter.set(null);
    Pointer<vpx_codec_cx_pkt_t> packet;
    while ((packet = VpxLibrary.vpx_codec_get_cx_data(encoder, iter)) != null) {
      vpx_codec_cx_pkt_t pkt = packet.get();
      if (pkt.kind().value() == VpxLibrary.vpx_codec_cx_pkt_kind.VPX_CODEC_CX_FRAME_PKT.value()) {
        vpx_codec_cx_pkt_t.data_union.frame_struct frame = pkt.data().frame();
        frames.add(frame.buf().getBytes((int) frame.sz()));
      }
    }
    iter.release();
    return frames.toArray(new byte[0][]);
  }

  /**
   * A picture loss indication or a full intra request makes the next frame a keyframe.
   */
  @Override
  public void processRTCP(RTCPPacket[] packets) {
    for (RTCPPacket packet : packets) {
      if (packet.getPayloadType() == RTCPPacket.PAYLOAD_SPECIFIC_FEEDBACK
          && (packet.getFormat() == RTCPPacket.FORMAT_PICTURE_LOSS_INDICATION
              || packet.getFormat() == RTCPPacket.FORMAT_FULL_INTRA_REQUEST)) {
        keyFrameRequested = true;
      }
    }
  }

  @Override
  public synchronized void destroy() {
    if (encoder != null) {
      VpxLibrary.vpx_codec_destroy(encoder);
      VpxLibrary.vpx_img_free(image);
      encoder.release();
      config.release();
      imageData.release();
      encoder = null;
    }
  }

  private void open(int width, int height) throws Exception {
    Pointer<VpxLibrary.vpx_codec_iface> iface = VpxLibrary.vpx_codec_vp8_cx();
    config = Pointer.allocate(vpx_codec_enc_cfg_t.class);
    check(VpxLibrary.vpx_codec_enc_config_default(iface, config, 0));
    // Real time: each frame comes out of the encode call that takes it, at a steady rate, and a
    // lost packet spoils as little as it can.
    config.get()
        .g_w(width)
        .g_h(height)
        .g_lag_in_frames(0)
        .g_error_resilient(VpxLibrary.VPX_ERROR_RESILIENT_DEFAULT)
        .rc_end_usage(VpxLibrary.vpx_rc_mode.VPX_CBR);

    encoder = Pointer.allocate(vpx_codec_ctx_t.class);
    check(VpxLibrary.vpx_codec_enc_init_ver(encoder, iface, config, 0, VpxLibrary.VPX_ENCODER_ABI_VERSION));

    // The memory holds rows of the even width and planes of the even height; the image is narrowed
    // to the frame.
    imageData = Pointer.allocateBytes(imageSize(width, height));
    image = VpxLibrary.vpx_img_wrap(null, VpxLibrary.vpx_img_fmt_t.VPX_IMG_FMT_I420, (width + 1) & ~1, (height + 1) & ~1, 1, imageData);
    VpxLibrary.vpx_img_set_rect(image, 0, 0, width, height);
    this.width = width;
    this.height = height;
  }

  private static int imageSize(int width, int height) {
    int evenWidth = (width + 1) & ~1;
    int evenHeight = (height + 1) & ~1;
    return evenWidth * evenHeight + 2 * (evenWidth / 2) * (evenHeight / 2);
  }

  /**
   * Copies the frame's Y, U and V rows to where the wrapped image has them.
   */
  private byte[] toImageLayout(VideoPlane plane) {
    byte[] result = new byte[imageSize(width, height)];
    int evenWidth = (width + 1) & ~1;
    int evenHeight = (height + 1) & ~1;
    int stride = plane.getStride();
    int chromaWidth = (width + 1) / 2;
    int chromaHeight = (height + 1) / 2;
    int u = plane.getIndex() + stride * height;
    int v = u + (stride / 2) * chromaHeight;
    int resultU = evenWidth * evenHeight;
    int resultV = resultU + (evenWidth / 2) * (evenHeight / 2);
    for (int row = 0; row < height; row++) {
      System.arraycopy(plane.getData(), plane.getIndex() + row * stride, result, row * evenWidth, width);
    }
    for (int row = 0; row < chromaHeight; row++) {
      System.arraycopy(plane.getData(), u + row * (stride / 2), result, resultU + row * (evenWidth / 2), chromaWidth);
      System.arraycopy(plane.getData(), v + row * (stride / 2), result, resultV + row * (evenWidth / 2), chromaWidth);
    }
    return result;
  }

  private static void check(IntValuedEnum<VpxLibrary.vpx_codec_err_t> result) throws Exception {
    if (result.value() != VpxLibrary.vpx_codec_err_t.VPX_CODEC_OK.value()) {
      throw new Exception("libvpx: " + VpxLibrary.vpx_codec_err_to_string(result).getCString());
    }
  }
}
