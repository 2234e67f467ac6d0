// Stand-in for a microphone (a device, not rebuilt here): it delivers 20 ms of a tone every 20 ms,
// 16-bit PCM at 48000 Hz, 2 channels, from one of two named devices of different pitch.
package example;

import fm.icelink.webrtc.AudioBuffer;
import fm.icelink.webrtc.AudioCaptureProvider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A single-thread timer fires at once, then every 20 ms, each time with 48000 / 50 = 960 samples
 * per channel; sampleNumber keeps time running on across frames.
 */
public class StandInMicrophone extends AudioCaptureProvider
{
	private static final int CLOCK_RATE = 48000;
	private static final int CHANNELS = 2;
	private static final int[] PITCHES = { 440, 880 };

	private ScheduledExecutorService timer;
	private long sampleNumber;

	public StandInMicrophone()
	{
		super("Stand-in microphone");
	}

	@Override
	public String[] getDeviceNames()
	{
		return new String[] { "Stand-in microphone: 440 Hz", "Stand-in microphone: 880 Hz" };
	}

	@Override
	public synchronized void start()
	{
		timer = Executors.newSingleThreadScheduledExecutor();
		timer.scheduleAtFixedRate(new Runnable()
		{
			public void run()
			{
				raiseFrame(nextFrame(), null);
			}
		}, 0, 20, TimeUnit.MILLISECONDS);
	}

	@Override
	public synchronized void stop()
	{
		if (timer != null)
		{
			timer.shutdownNow();
			timer = null;
		}
	}

	@Override
	public void destroy()
	{
		stop();
	}

	private AudioBuffer nextFrame()
	{
		int samples = CLOCK_RATE / 50;
		byte[] data = new byte[samples * CHANNELS * 2];
		for (int i = 0; i < samples; i++)
		{
			double time = (double) sampleNumber++ / CLOCK_RATE;
			short value = (short) (8000 * Math.sin(2 * Math.PI * PITCHES[getDeviceNumber()] * time));
			for (int channel = 0; channel < CHANNELS; channel++)
			{
				data[(i * CHANNELS + channel) * 2] = (byte) value;
				data[(i * CHANNELS + channel) * 2 + 1] = (byte) (value >> 8);
			}
		}
		return new AudioBuffer(data, 0, data.length);
	}
}
