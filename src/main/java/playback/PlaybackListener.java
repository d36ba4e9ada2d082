package playback;

import app.playback.PlaybackProgressListener;

/**
 * What an app registers to follow a device's playback over the data channel: the position of
 * each frame, the end of the playback, and the device's status notices.
 */
public interface PlaybackListener extends PlaybackProgressListener {
    /**
     * The playback ended; reason 0 is a normal end.
     */
    void onComplete(int reason);

    /**
     * A status notice (code -1 carries a progress value: its name as message, its value as
     * timestamp).
     */
    void onStatus(int code, String message, long timestamp);
}
