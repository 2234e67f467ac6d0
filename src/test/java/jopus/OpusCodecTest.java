/*
 * Sends a 1000 Hz stereo tone through the "opus" codec, as a LocalMediaStream's audio track would
 * send it to a peer. The packets are then decoded with Concentus, and the test checks the sample
 * count and, from the zero crossings, the tone's frequency.
 */
package jopus;

import static org.junit.Assert.assertEquals;

import fm.icelink.webrtc.AudioBuffer;
import fm.icelink.webrtc.AudioStream;
import fm.icelink.webrtc.Fakes;
import fm.icelink.webrtc.LocalMediaStream;
import fm.icelink.webrtc.applet.BaseApplet;

import io.github.jaredmdobson.concentus.OpusDecoder;

import org.junit.Test;

public class OpusCodecTest {

  @Test
  public void baseAppletsOpusSendsPacketsThatDecodeToTheTone() throws Exception {
    // Class.forName initializes BaseApplet, so its static setup has run before the "opus"
    // registration is looked up.
    Class.forName(BaseApplet.class.getName());
    Fakes.AudioCapture mic = new Fakes.AudioCapture();
    LocalMediaStream local = new LocalMediaStream(mic, null, null);
    Fakes.AudioPeer peer = new Fakes.AudioPeer("peer", new AudioStream(), AudioStream.getRegistration("opus"));
    local.getAudioTrack().addAudioRender(peer);

    // 400 ms of 1000 Hz in buffers of 10 ms, half a packet each.
    for (int i = 0; i < 40; i++) {
      // Each buffer holds 480 samples a channel, 10 ms at 48000 Hz, and starts where the last one
      // ended, so the sine is continuous.
      mic.capture(tone(i * 480, 480, 1000));
    }

    OpusDecoder decoder = new OpusDecoder(48000, 2);
    short[] pcm = new short[48000 * 2];
    int samples = 0;
    for (int i = 0; i < 40; i++) {
      // A packet carries 960 samples, so even captures send nothing and odd ones send one packet:
      // 20 packets in all.
      assertEquals(i % 2, peer.sent.get(i).length);
      for (byte[] packet : peer.sent.get(i)) {
        // Decoded samples are written interleaved, two shorts per sample, after those already
        // decoded.
        samples += decoder.decode(packet, 0, packet.length, pcm, samples * 2, 960, false);
      }
    }
    assertEquals(20 * 960, samples);

    // Count the left channel's rising zero crossings after the first 100 ms: one a period.
    int crossings = 0;
    for (int i = 4800; i < samples - 1; i++) {
      if (pcm[i * 2] < 0 && pcm[(i + 1) * 2] >= 0) {
        crossings++;
      }
    }
    // Over the 14400 samples after the first 4800, a 1000 Hz tone crosses about 300 times, and 300
    // * 48000 / 14400 = 1000.
    double frequency = crossings * 48000.0 / (samples - 4800);
    assertEquals(1000, frequency, 20);
  }

  private static AudioBuffer tone(int start, int samples, int frequency) {
    // Each sample takes four bytes: both channels get the same 16-bit value at amplitude 10000,
    // low byte first.
    byte[] data = new byte[samples * 4];
    for (int i = 0; i < samples; i++) {
      short value = (short) (10000 * Math.sin(2 * Math.PI * frequency * (start + i) / 48000.0));
      for (int channel = 0; channel < 2; channel++) {
        data[i * 4 + channel * 2] = (byte) value;
        data[i * 4 + channel * 2 + 1] = (byte) (value >> 8);
      }
    }
    return new AudioBuffer(data, 0, data.length);
  }
}
