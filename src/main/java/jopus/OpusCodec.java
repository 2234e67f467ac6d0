package jopus;

import fm.icelink.RTCPPacket;
import fm.icelink.webrtc.AudioBuffer;
import fm.icelink.webrtc.AudioCodec;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusEncoder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Encodes 16-bit PCM at 48000 Hz, 2 channels interleaved, into Opus packets of 20 ms each. PCM
 * short of a whole packet waits for the next buffer.
 */
public class OpusCodec extends AudioCodec {

  private static final int CLOCK_RATE = 48000;
  private static final int CHANNELS = 2;
  private static final int FRAME_SIZE = CLOCK_RATE / 50;
  /** The largest Opus packet. */
  private static final int MAX_PACKET = 1275;

  private OpusEncoder encoder;
  private short[] pending = new short[FRAME_SIZE * CHANNELS];
  private int pendingCount;

  @Override
  public synchronized byte[][] encode(AudioBuffer buffer) throws Exception {
    if (encoder == null) {
      encoder = new OpusEncoder(CLOCK_RATE, CHANNELS, OpusApplication.OPUS_APPLICATION_VOIP);
    }
    ArrayList<byte[]> packets = new ArrayList<byte[]>();
    byte[] data = buffer.getData();
    for (int i = buffer.getIndex(); i + 1 < buffer.getIndex() + buffer.getLength(); i += 2) {
      pending[pendingCount++] = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
      if (pendingCount == pending.length) {
        byte[] packet = new byte[MAX_PACKET];
        int length = encoder.encode(pending, 0, FRAME_SIZE, packet, 0, packet.length);
        packets.add(Arrays.copyOf(packet, length));
        pendingCount = 0;
      }
    }
    return packets.toArray(new byte[0][]);
  }

  /**
   * Opus needs no feedback: it changes nothing.
   */
  @Override
  public void processRTCP(RTCPPacket[] packets) {
  }

  @Override
  public synchronized void destroy() {
    encoder = null;
    pendingCount = 0;
  }
}
