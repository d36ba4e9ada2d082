/*
 * Abstract base that turns the three channel callbacks into no-ops. Subclasses still supply
 * setSessionListener and the abstract onSignalingMessage, which takes an event name and a JSON
 * object.
 */
package signaling;

import org.json.JSONObject;

import webrtc.config.ChannelEvent;
import webrtc.config.ChannelMessage;
import webrtc.config.RtcConfig;

public abstract class SignalingListenerAdapter implements SignalingListener {

	// 默认空实现
	@Override
	public void onChannelMessage(ChannelMessage message) {
	}
	
	@Override
	public void onChannelState(RtcConfig rtcConfig) {
		
	}
	
	
	@Override
	public void onChannelEvent(ChannelEvent event) {
	}
	
	public abstract void onSignalingMessage(String event,JSONObject targetObj);
		
}
