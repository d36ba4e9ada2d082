package voicemsg;

import media.StopCallback;

/**
 * A voice message to play from its URL: where to keep the downloaded file, and who hears when the
 * playback stops.
 */
public class RemoteVoiceParam {
    private final String url;
    private final String savePath;
    private final StopCallback callback;

    public RemoteVoiceParam(String url, String savePath, StopCallback callback) {
        this.url = url;
        this.savePath = savePath;
        this.callback = callback;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public StopCallback getCallback() {
        return callback;
    }
}
