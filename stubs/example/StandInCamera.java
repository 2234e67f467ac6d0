// Stand-in for a camera (a device, not rebuilt here): it delivers a moving 320x240 I420 picture 15
// times a second from one of two named devices that look different.
package example;

import fm.icelink.webrtc.VideoBuffer;
import fm.icelink.webrtc.VideoCaptureProvider;
import fm.icelink.webrtc.VideoPlane;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A single-thread timer fires at once, then every 1000 / 15 = 66 ms; destroy only stops it. Chroma
 * of each 2x2 block comes from its top-left pixel.
 */
public class StandInCamera extends VideoCaptureProvider
{
	private static final int WIDTH = 320;
	private static final int HEIGHT = 240;
	private static final int[] BARS = { 0xffffff, 0xffff00, 0x00ffff, 0x00ff00, 0xff00ff, 0xff0000, 0x0000ff, 0x000000 };

	private ScheduledExecutorService timer;
	private int frameNumber;

	public StandInCamera()
	{
		super("Stand-in camera");
	}

	@Override
	public String[] getDeviceNames()
	{
		return new String[] { "Stand-in camera: colour bars", "Stand-in camera: moving square" };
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
		}, 0, 1000 / 15, TimeUnit.MILLISECONDS);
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

	private VideoBuffer nextFrame()
	{
		int t = frameNumber++;
		byte[] data = new byte[WIDTH * HEIGHT * 3 / 2];
		int u = WIDTH * HEIGHT;
		int v = u + WIDTH * HEIGHT / 4;
		for (int y = 0; y < HEIGHT; y++)
		{
			for (int x = 0; x < WIDTH; x++)
			{
				int rgb;
				if (getDeviceNumber() == 0)
				{
					rgb = BARS[((x + 4 * t) / 40) % BARS.length];
				}
				else
				{
					int left = (4 * t) % (WIDTH - 60);
					rgb = x >= left && x < left + 60 && y >= 90 && y < 150 ? 0xffffff : 0x102060;
				}
				int r = rgb >> 16, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
				data[y * WIDTH + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
				if (x % 2 == 0 && y % 2 == 0)
				{
					int chroma = (y / 2) * (WIDTH / 2) + x / 2;
					data[u + chroma] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
					data[v + chroma] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
				}
			}
		}
		return new VideoBuffer(WIDTH, HEIGHT, new VideoPlane(data, WIDTH, 0, data.length));
	}
}
