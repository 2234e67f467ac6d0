package fm.icelink.webrtc;

/**
	How a video fills its panel: stretched to it, contained in it whole with black bars, or covering
	it whole with the overflow cut off. Each scale has the number it travels as.
**/
public enum LayoutScale
{
	Stretch(0),
	Contain(1),
	Cover(2);

	private int _assignedValue;

	LayoutScale(int assignedValue)
	{
		_assignedValue = assignedValue;
	}

	public int getAssignedValue()
	{
		return _assignedValue;
	}

	/**
		The scale with this number, or null for a number no scale has.
	**/
	public static LayoutScale getByAssignedValue(int assignedValue)
	{
		for (LayoutScale scale : values())
		{
			if (scale._assignedValue == assignedValue)
			{
				return scale;
			}
		}
		return null;
	}
}
