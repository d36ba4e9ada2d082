/*
 * Sends playback seek requests over a WebRTC data channel and fans progress and status updates out
 * to playback listeners. It uses the message building and sending helpers inherited from
 * MessageUtils.
 */
package seltavan;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

import tcl.webrtc.DataChannel;

import datachannel.MessageUtils;
import playback.PlaybackListener;

public class SeltaVanSender extends MessageUtils {
    /**
     * Appended to the caller's tag for this class's log lines.
     */
    private final static String suffix = "b";

    public static void sendSeek(long seekTime, String rtcSessionId, DataChannel dataChannel, String tag, String from, String ackId) {
        String msg;
        JSONObject body = new JSONObject();
        try {
            body.put("sessionId", rtcSessionId);
            body.put("timestamp", seekTime);
            body.put("requestId", ackId);
            msg = buildMessage("seek", body, from);
            // A null message is logged as a warning and nothing is sent.
            if (msg == null) {
                Logger.warn(tag + suffix, "seek, msg is null, return");
                return;
            }
            sendMessage(msg, dataChannel, tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void notifyProgress(String name, long value, CopyOnWriteArrayList<PlaybackListener> listeners) {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (PlaybackListener listener : listeners) {
            // Progress reuses the status callback: code -1 marks it, name is sent as the message
            // and value as the timestamp.
            listener.onStatus(-1, name, value);
        }
    }

    public static void notifyStatus(RtcStatus status, CopyOnWriteArrayList<PlaybackListener> listeners) {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        // Iterates a copy-on-write snapshot, so listeners added or removed during the loop do not
        // disturb it.
        for (PlaybackListener listener : listeners) {
            listener.onStatus(status.getCode(), status.getMessage(), status.getTimestamp());
        }
    }
}
