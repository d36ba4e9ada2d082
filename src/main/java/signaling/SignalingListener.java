/*
 * Channel callbacks for events, messages and state changes, plus a setter that attaches a
 * SessionListener.
 */
package signaling;

import webrtc.config.ChannelEvent;
import webrtc.config.ChannelMessage;
import webrtc.config.RtcConfig;

public interface SignalingListener {
	
	void setSessionListener(SessionListener listener);
	
	
	void onChannelEvent(ChannelEvent event);
	
	void onChannelMessage(ChannelMessage message);
	
	void onChannelState(RtcConfig rtcConfig);
}
