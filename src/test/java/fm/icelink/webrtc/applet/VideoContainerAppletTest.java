/*
 * Checks that frames a RemotingVideoRenderProvider sends through a RemotingServer appear in the
 * applet's view, turned and scaled as asked. Frames are built here and shown through
 * AppletTesting. Each check paints the view to an image and samples points, comparing their colour
 * with near, which allows for colour conversion and scaling.
 */
package fm.icelink.webrtc.applet;

import static fm.icelink.webrtc.applet.AppletTesting.await;
import static fm.icelink.webrtc.applet.AppletTesting.paint;
import static fm.icelink.webrtc.applet.AppletTesting.view;

import fm.icelink.webrtc.Fakes;
import fm.icelink.webrtc.LayoutScale;
import fm.icelink.webrtc.LocalMediaStream;
import fm.icelink.webrtc.VideoBuffer;
import fm.icelink.webrtc.VideoPlane;

import java.awt.Component;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class VideoContainerAppletTest
{
	/**
	 * Colours are written as 0xRRGGBB, the form BufferedImage.getRGB returns apart from its alpha
	 * byte.
	 */
	private static final int RED = 0xff0000, BLUE = 0x0000ff, BLACK = 0;

	@Test
	public void showsTheFramesARemotingRenderSendsRotatedAndScaled() throws Exception
	{
		RemotingServer server = new RemotingServer();
		server.open();
		RemotingVideoRenderProvider preview = new RemotingVideoRenderProvider(server);
		Fakes.VideoCapture camera = new Fakes.VideoCapture();
		new LocalMediaStream(null, camera, preview);
		VideoContainerApplet applet = AppletTesting.show(server, preview);
		try
		{
			// Red above blue, turned a quarter clockwise: blue left of red, contained in the
			// 200x100 view with black bars.
			camera.capture(redOverBlue(90));
			Component view = view(applet);
			await("a contained, turned frame", () -> {
				BufferedImage image = paint(view);
				// The 20x20 frame fits the 200x100 view as a 100x100 square from x 50 to 150. So x
				// 20 and 180 lie in the bars, and x 70 and 130 lie in the blue and red halves of
				// the turned frame.
				return near(image.getRGB(20, 50), BLACK) && near(image.getRGB(70, 50), BLUE) && near(image.getRGB(130, 50), RED) && near(image.getRGB(180, 50), BLACK);
			});

			// A second initialize brings a new view; a frame sent packed R,G,B, unturned, is
			// stretched to it.
			RemotingVideoRenderProvider stretched = new RemotingVideoRenderProvider(server, true, LayoutScale.Stretch);
			stretched.setRouteId(applet.getControlId());
			stretched.initialize(null);
			// The frame is two by two pixels of three bytes each, with stride 6: bytes 0 and 3 are
			// the red of the top row, and bytes 8 and 11 are the blue of the bottom row.
			byte[] rgb = new byte[2 * 2 * 3];
			rgb[0] = rgb[3] = (byte) 255;
			rgb[8] = rgb[11] = (byte) 255;
			stretched.render(new VideoBuffer(2, 2, new VideoPlane(rgb, 6, 0, rgb.length)), true);
			await("a stretched R,G,B frame", () -> {
				BufferedImage image = paint(view(applet));
				// Stretched to the full view, the top left corner is red and the bottom right
				// corner blue.
				return near(image.getRGB(5, 5), RED) && near(image.getRGB(195, 95), BLUE);
			});
		}
		finally
		{
			AppletTesting.close(applet);
			server.close();
		}
	}

	/**
		A 20x20 I420 frame, red in its top half and blue in its bottom half.
	**/
	private static VideoBuffer redOverBlue(int rotate)
	{
		// I420 takes 1.5 bytes a pixel: a 400-byte luma plane with stride 20, then 10x10 chroma
		// planes at 400 and 500. Each chroma sample is shared by a 2x2 block of pixels, hence y/2
		// and x/2.
		byte[] data = new byte[20 * 20 * 3 / 2];
		for (int y = 0; y < 20; y++)
		{
			boolean red = y < 10;
			for (int x = 0; x < 20; x++)
			{
				data[y * 20 + x] = (byte) (red ? 81 : 41);
				data[400 + (y / 2) * 10 + x / 2] = (byte) (red ? 90 : 240);
				data[500 + (y / 2) * 10 + x / 2] = (byte) (red ? 240 : 110);
			}
		}
		VideoBuffer buffer = new VideoBuffer(20, 20, new VideoPlane(data, 20, 0, data.length));
		buffer.setRotate(rotate);
		return buffer;
	}

	private static boolean near(int actual, int expected)
	{
		// Each of the three colour bytes must lie within 40 of the expected one; the alpha byte is
		// ignored.
		for (int shift = 0; shift < 24; shift += 8)
		{
			if (Math.abs(((actual >> shift) & 0xff) - ((expected >> shift) & 0xff)) > 40)
			{
				return false;
			}
		}
		return true;
	}
}
