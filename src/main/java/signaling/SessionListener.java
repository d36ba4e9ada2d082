/*
 * Receives events and messages that come from the remote side of a channel.
 */
package signaling;

import webrtc.config.ChannelEvent;
import webrtc.config.ChannelMessage;

public interface SessionListener {
	
	void onRemoteEvent(final ChannelEvent event);


	void onRemoteMessage(final ChannelMessage message);	
}
