package playback;

import handler.MessageHandler;
import push.model.DownloadRequest;

/**
 * Playback of a device's SD-card recordings over the call's data channel: the player commands,
 * the listeners, and the download and upload of files.
 */
public interface PlaybackHandlerInterface extends MessageHandler {
    void pausePlay();

    void resumePlay();

    void setPlaySpeed(int speed);

    void seek(long timestamp, int seekMode);

    void registerAlriLorListener(PlaybackListener listener);

    void unRegisterAlriLorListener(PlaybackListener listener);

    void startDownloadMp4(DownloadRequest request);

    void cancelDownloadMp4(String requestId);

    void sendFile(byte[] data);
}
