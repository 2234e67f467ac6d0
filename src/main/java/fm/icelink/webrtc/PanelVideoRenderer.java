package fm.icelink.webrtc;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
	Draws the last frame given to it in a panel, turned by the frame's rotation and scaled to the
	panel by its layout scale, on black.
**/
public class PanelVideoRenderer
{
	private LayoutScale _scale;
	private JPanel _panel;
	private volatile BufferedImage _image;
	private volatile int _rotate;

	public PanelVideoRenderer(LayoutScale scale)
	{
		_scale = scale;
		_panel = new JPanel()
		{
			private static final long serialVersionUID = 1L;

			@Override
			protected void paintComponent(Graphics g)
			{
				super.paintComponent(g);
				paintImage((Graphics2D) g.create());
			}
		};
		_panel.setBackground(Color.black);
	}

	/**
		The panel the video is drawn in.
	**/
	public Object getControl()
	{
		return _panel;
	}

	/**
		Shows a frame: I420 in a single plane, or packed R,G,B when rgb is set.
	**/
	public void render(VideoBuffer buffer, boolean rgb)
	{
		int width = buffer.getWidth();
		int height = buffer.getHeight();
		VideoPlane plane = buffer.getPlane();
		byte[] data = plane.getData();
		int stride = plane.getStride();
		int index = plane.getIndex();
		int uIndex = index + stride * height;
		int vIndex = uIndex + (stride / 2) * ((height + 1) / 2);

		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < height; y++)
		{
			for (int x = 0; x < width; x++)
			{
				int r, g, b;
				if (rgb)
				{
					int i = index + y * stride + x * 3;
					r = data[i] & 0xff;
					g = data[i + 1] & 0xff;
					b = data[i + 2] & 0xff;
				}
				else
				{
					// BT.601 studio range to RGB.
					int c = 298 * ((data[index + y * stride + x] & 0xff) - 16);
					int chroma = (y / 2) * (stride / 2) + x / 2;
					int d = (data[uIndex + chroma] & 0xff) - 128;
					int e = (data[vIndex + chroma] & 0xff) - 128;
					r = clip((c + 409 * e + 128) >> 8);
					g = clip((c - 100 * d - 208 * e + 128) >> 8);
					b = clip((c + 516 * d + 128) >> 8);
				}
				image.setRGB(x, y, (r << 16) | (g << 8) | b);
			}
		}

		_rotate = buffer.getRotate();
		_image = image;
		_panel.repaint();
	}

	private static int clip(int value)
	{
		return value < 0 ? 0 : (value > 255 ? 255 : value);
	}

	private void paintImage(Graphics2D g)
	{
		BufferedImage image = _image;
		if (image == null)
		{
			return;
		}
		int rotate = _rotate;
		boolean turned = rotate % 180 != 0;
		double scaleX = _panel.getWidth() / (double) (turned ? image.getHeight() : image.getWidth());
		double scaleY = _panel.getHeight() / (double) (turned ? image.getWidth() : image.getHeight());
		if (_scale == LayoutScale.Contain)
		{
			scaleX = scaleY = Math.min(scaleX, scaleY);
		}
		else if (_scale == LayoutScale.Cover)
		{
			scaleX = scaleY = Math.max(scaleX, scaleY);
		}

		// Turned about its centre, scaled, then centred in the panel.
		g.translate(_panel.getWidth() / 2.0, _panel.getHeight() / 2.0);
		g.scale(scaleX, scaleY);
		g.rotate(Math.toRadians(rotate));
		g.drawImage(image, -image.getWidth() / 2, -image.getHeight() / 2, null);
		g.dispose();
	}
}
