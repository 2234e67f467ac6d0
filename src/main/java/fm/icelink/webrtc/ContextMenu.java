package fm.icelink.webrtc;

import fm.EmptyAction;
import fm.SingleAction;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

/**
	The menu a right click on a video view opens: audio and video mute and, for a local view, the
	audio and video devices with the selected one marked.
**/
public class ContextMenu
{
	private JPopupMenu _menu = new JPopupMenu();
	private JCheckBoxMenuItem _audioMuted = new JCheckBoxMenuItem("Mute audio");
	private JCheckBoxMenuItem _videoMuted = new JCheckBoxMenuItem("Mute video");
	private JMenuItem[] _audioDevices = new JMenuItem[0];
	private JMenuItem[] _videoDevices = new JMenuItem[0];

	/**
		Gives the component the menu. Each item calls the action it belongs to; the device names are
		null for a remote view, which has no devices.
	**/
	public void attach(final Component component, int selectedAudioDeviceNumber, int selectedVideoDeviceNumber, String[] audioDeviceNames, String[] videoDeviceNames, final EmptyAction toggleAudioMute, final EmptyAction toggleVideoMute, SingleAction<Integer> setAudioDeviceNumber, SingleAction<Integer> setVideoDeviceNumber)
	{
		_menu.add(_audioMuted).addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				toggleAudioMute.invoke();
			}
		});
		_menu.add(_videoMuted).addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				toggleVideoMute.invoke();
			}
		});
		if (audioDeviceNames != null)
		{
			_audioDevices = addDevices("Audio devices", audioDeviceNames, selectedAudioDeviceNumber, setAudioDeviceNumber);
		}
		if (videoDeviceNames != null)
		{
			_videoDevices = addDevices("Video devices", videoDeviceNames, selectedVideoDeviceNumber, setVideoDeviceNumber);
		}

		component.addMouseListener(new MouseAdapter()
		{
			// Platforms differ in whether press or release opens a popup menu.
			public void mousePressed(MouseEvent e)
			{
				show(e);
			}

			public void mouseReleased(MouseEvent e)
			{
				show(e);
			}

			private void show(MouseEvent e)
			{
				if (e.isPopupTrigger())
				{
					_menu.show(component, e.getX(), e.getY());
				}
			}
		});
	}

	private JMenuItem[] addDevices(String title, String[] names, int selected, final SingleAction<Integer> setDeviceNumber)
	{
		JMenu menu = new JMenu(title);
		ButtonGroup group = new ButtonGroup();
		JMenuItem[] items = new JMenuItem[names.length];
		for (int i = 0; i < names.length; i++)
		{
			final int deviceNumber = i;
			items[i] = new JRadioButtonMenuItem(names[i], i == selected);
			items[i].addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					setDeviceNumber.invoke(deviceNumber);
				}
			});
			group.add(items[i]);
			menu.add(items[i]);
		}
		_menu.add(menu);
		return items;
	}

	public void setAudioMuted(boolean muted)
	{
		_audioMuted.setSelected(muted);
	}

	public void setVideoMuted(boolean muted)
	{
		_videoMuted.setSelected(muted);
	}

	/**
		Marks the audio device with this number as the selected one.
	**/
	public void setAudioDeviceNumber(int deviceNumber)
	{
		_audioDevices[deviceNumber].setSelected(true);
	}

	/**
		Marks the video device with this number as the selected one.
	**/
	public void setVideoDeviceNumber(int deviceNumber)
	{
		_videoDevices[deviceNumber].setSelected(true);
	}
}
