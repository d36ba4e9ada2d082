/*
 * Reads the newCodec and playbackPos entries from a playback notification's extras JSON; the opt
 * getters tolerate missing keys instead of throwing.
 */
package playback2;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import datachannel.MessageUtils;
import playback.PlaybackListener;

public class PlaybackParser extends MessageUtils {

    /*********************************
     * 解析playback的通知
     *********************************/
    public static void parseExtras(JSONObject expands, CopyOnWriteArrayList<PlaybackListener> mListeners) {
        expands.optString("newCodec");
        expands.optLong("playbackPos");
    }

}
