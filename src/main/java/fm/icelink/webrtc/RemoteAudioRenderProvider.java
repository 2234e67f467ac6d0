package fm.icelink.webrtc;

import fm.icelink.Link;
import fm.icelink.RTCPPacket;

import java.util.ArrayList;

/**
	Sends a local track's audio to one peer. The track encodes each frame for it with the codec of
	its registration, unless its stream bypasses the codec, after handing that codec the RTCP
	feedback queued here.
**/
public abstract class RemoteAudioRenderProvider extends AudioRenderProvider
{
	private Link _link;
	private AudioStream _stream;
	private AudioRegistration _registration;
	private ArrayList<RTCPPacket> _rtcpPackets = new ArrayList<RTCPPacket>();

	public RemoteAudioRenderProvider(Link link, AudioStream stream, AudioRegistration registration)
	{
		_link = link;
		_stream = stream;
		_registration = registration;
	}

	public Link getLink()
	{
		return _link;
	}

	public AudioStream getStream()
	{
		return _stream;
	}

	public AudioRegistration getRegistration()
	{
		return _registration;
	}

	/**
		Queues feedback the peer sent, for the codec to get before the next frame.
	**/
	public synchronized void queueRtcpPackets(RTCPPacket[] packets)
	{
		for (RTCPPacket packet : packets)
		{
			_rtcpPackets.add(packet);
		}
	}

	/**
		Takes the queued feedback out.
		@return The packets queued since the last call, or null when there are none.
	**/
	public synchronized RTCPPacket[] dequeueRtcpPackets()
	{
		if (_rtcpPackets.isEmpty())
		{
			return null;
		}
		RTCPPacket[] packets = _rtcpPackets.toArray(new RTCPPacket[0]);
		_rtcpPackets.clear();
		return packets;
	}
}
