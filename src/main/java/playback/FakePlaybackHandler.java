/*
 * Stands in for PlaybackHandler when a call has no low-latency data channel: each player, listener
 * and transfer request is dropped, and most leave a warning tagged with the handler's tag plus
 * "FakePlaybackHandler".
 */
package playback;

import handler.BaseHandler;
import handler.ComponentProvider;
import logging.Logger;
import push.model.DownloadRequest;

/**
 * Playback of a call without low-latency mode: there is no data channel, so every command is
 * only logged.
 */
public class FakePlaybackHandler extends BaseHandler implements PlaybackHandlerInterface {

    public FakePlaybackHandler(ComponentProvider provider, String tag) {
        super(provider, tag);
    }

    /**
     * Every warning reads like "seek, playback is off", naming the dropped request.
     */
    private void ignored(String what) {
        Logger.warn(getTag() + "FakePlaybackHandler", what + ", playback is off");
    }

    @Override
    public void pausePlay() {
        ignored("pausePlay");
    }

    @Override
    public void resumePlay() {
        ignored("resumePlay");
    }

    @Override
    public void setPlaySpeed(int speed) {
        ignored("setPlaySpeed");
    }

    @Override
    public void seek(long timestamp, int seekMode) {
        ignored("seek");
    }

    @Override
    public void registerAlriLorListener(PlaybackListener listener) {
        ignored("registerAlriLorListener");
    }

    /**
     * Silent because registering never stored a listener here, so there is nothing to remove.
     */
    @Override
    public void unRegisterAlriLorListener(PlaybackListener listener) {
    }

    @Override
    public void startDownloadMp4(DownloadRequest request) {
        ignored("startDownloadMp4");
    }

    /**
     * Silent likewise, as startDownloadMp4 never begins a transfer.
     */
    @Override
    public void cancelDownloadMp4(String requestId) {
    }

    @Override
    public void sendFile(byte[] data) {
        ignored("sendFile");
    }
}
