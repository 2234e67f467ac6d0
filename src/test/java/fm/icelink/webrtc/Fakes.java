package fm.icelink.webrtc;

import fm.icelink.Link;
import fm.icelink.RTCPPacket;

import java.util.ArrayList;
import java.util.List;

/**
	Small subclasses that stand for a device, a player and a peer in the tests. Each capture delivers
	a frame when a test calls capture.
**/
public class Fakes
{
	public static class AudioCapture extends AudioCaptureProvider
	{
		public int stops, destroys;

		public AudioCapture()
		{
			super("audio");
		}

		public String[] getDeviceNames()
		{
			return new String[] { "mic 0", "mic 1" };
		}

		public void start()
		{
		}

		public void stop()
		{
			stops++;
		}

		public void destroy()
		{
			destroys++;
		}

		public void capture(AudioBuffer buffer, String... peerIds)
		{
			raiseFrame(buffer, peerIds.length == 0 ? null : peerIds);
		}

		public void disconnect()
		{
			raiseDisconnected();
		}
	}

	public static class VideoCapture extends VideoCaptureProvider
	{
		public int stops, destroys;

		public VideoCapture()
		{
			super("video");
		}

		public String[] getDeviceNames()
		{
			return new String[] { "camera 0", "camera 1" };
		}

		public void start()
		{
		}

		public void stop()
		{
			stops++;
		}

		public void destroy()
		{
			destroys++;
		}

		public void capture(VideoBuffer buffer, String... peerIds)
		{
			raiseFrame(buffer, peerIds.length == 0 ? null : peerIds);
		}

		public void disconnect()
		{
			raiseDisconnected();
		}
	}

	/**
		A player: keeps the buffers it renders.
	**/
	public static class AudioPlayer extends AudioRenderProvider
	{
		public List<AudioBuffer> rendered = new ArrayList<AudioBuffer>();
		public int destroys;

		public void render(AudioBuffer buffer)
		{
			rendered.add(buffer);
		}

		public void destroy()
		{
			destroys++;
		}
	}

	/**
		A peer: keeps what the track sent it, the encoded frames, or the PCM with the codec bypassed.
	**/
	public static class AudioPeer extends RemoteAudioRenderProvider
	{
		public List<byte[][]> sent = new ArrayList<byte[][]>();
		public List<AudioBuffer> raw = new ArrayList<AudioBuffer>();
		public int destroys;

		public AudioPeer(String peerId, AudioStream stream, AudioRegistration registration)
		{
			super(new Link(peerId), stream, registration);
		}

		public void render(AudioBuffer buffer)
		{
			if (getStream().getBypassCodec())
			{
				raw.add(buffer);
			}
			else
			{
				sent.add(buffer.getEncodedFrames());
			}
		}

		public void destroy()
		{
			destroys++;
		}
	}

	/**
		A peer for video: keeps the encoded frames the track sent it.
	**/
	public static class VideoPeer extends RemoteVideoRenderProvider
	{
		public List<byte[][]> sent = new ArrayList<byte[][]>();

		public VideoPeer(String peerId, VideoStream stream, VideoRegistration registration)
		{
			super(new Link(peerId), stream, registration);
		}

		public void initialize(VideoRenderInitializeArgs renderArgs)
		{
		}

		public Object getControl()
		{
			return null;
		}

		public void render(VideoBuffer buffer)
		{
			sent.add(buffer.getEncodedFrames());
		}

		public void destroy()
		{
		}
	}

	/**
		A codec that "encodes" a buffer as its own number, the count of buffers it has encoded and
		the count of RTCP packets it was handed before.
	**/
	public static class Codec extends AudioCodec
	{
		public static List<Codec> made = new ArrayList<Codec>();
		public int number = made.size(), encoded, feedback, destroys;

		public Codec()
		{
			made.add(this);
		}

		public byte[][] encode(AudioBuffer buffer)
		{
			return new byte[][] { { (byte) number, (byte) ++encoded, (byte) feedback } };
		}

		public void processRTCP(RTCPPacket[] packets)
		{
			feedback += packets.length;
		}

		public void destroy()
		{
			destroys++;
		}
	}

	public static AudioBuffer pcm()
	{
		return new AudioBuffer(new byte[4], 0, 4);
	}
}
