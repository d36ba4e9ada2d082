package datachannel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;
import tcl.webrtc.DataChannel;

/**
 * Builds and sends the JSON messages of the call's data channel:
 * {"method": name, "params": {...}, "from": sender, "timestamp": ms}.
 */
public class MessageUtils {

    public static String buildMessage(String method, JSONObject params) {
        return buildMessage(method, params, null);
    }

    /** The message text, or null when it can't be built. */
    public static String buildMessage(String method, JSONObject params, String from) {
        try {
            JSONObject message = new JSONObject();
            message.put("method", method);
            message.put("params", params == null ? new JSONObject() : params);
            if (from != null) {
                message.put("from", from);
            }
            message.put("timestamp", System.currentTimeMillis());
            return message.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** Sends the text when the channel is open; false when it could not be sent. */
    public static boolean sendMessage(String msg, DataChannel dataChannel, String tag) {
        if (dataChannel == null || dataChannel.state() != DataChannel.State.OPEN) {
            Logger.warn(tag + "MessageUtils", "sendMessage, data channel is not open, return");
            return false;
        }
        ByteBuffer buffer = ByteBuffer.wrap(msg.getBytes(StandardCharsets.UTF_8));
        return dataChannel.send(new DataChannel.Buffer(buffer, false));
    }
}
