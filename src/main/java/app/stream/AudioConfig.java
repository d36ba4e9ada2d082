/*
 * Holds a single audio-on flag, given directly or read from the JSON key isEnableAudio.
 */
package app.stream;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioConfig {

    private boolean enableAudio;

    public boolean getEnableAudio() {
        return this.enableAudio;
    }

    public AudioConfig(String str) {
        // Stays false if the text is not valid JSON, because the parse error is ignored;
        // optBoolean also gives false when the key is missing.
        this.enableAudio = false;
        try {
            this.enableAudio = new JSONObject(str).optBoolean("isEnableAudio", false);
        } catch (JSONException ignored) {
        }
    }

    public AudioConfig(boolean enableAudio) {
        this.enableAudio = enableAudio;
    }

}
