/*
 * Sends a connection's stats as a "switchAction" JSON message over a WebRTC data channel, using
 * the message building and sending inherited from MessageUtils. The JSON keys differ from the
 * getters that fill them: action comes from getQuality, startTime from getCreatedAt, endTime from
 * getUpdatedAt and isPushStream from isConnected.
 */
package app.playback2;

import org.json.JSONException;
import org.json.JSONObject;

import app.rtc2.ConnectionStats;
import tcl.webrtc.DataChannel;
import datachannel.MessageUtils;

import logging.Logger;

public class SwitchActionSender extends MessageUtils {

    /**
     * Appended to the caller's suffix to form the log tag.
     */
    private static final String SUFFIX = "b";

    /**
     * If buildMessage returns null, a warning is logged and nothing is sent; a JSONException is
     * printed and swallowed.
     */
    public static void sendSwitchAction(ConnectionStats con_stats, String session_id, DataChannel data_channel, String tag, String suffix) {
        JSONObject data = new JSONObject();
        try {
            data.put("sessionId", session_id);
            data.put("action", con_stats.getQuality());
            data.put("startTime", con_stats.getCreatedAt());
            data.put("endTime", con_stats.getUpdatedAt());
            data.put("isPushStream", con_stats.isConnected());
            String msg = buildMessage("switchAction", data, tag);
            if (msg == null) {
                Logger.warn(suffix + SUFFIX, "fastForward, msg is null, return");
                return;
            }
            sendMessage(msg, data_channel, suffix);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
