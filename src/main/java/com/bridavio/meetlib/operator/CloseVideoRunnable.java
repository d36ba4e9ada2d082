/*
 * Republishes the local stream with video turned off: an existing publication is first torn down
 * by resetLocalCapturer, then publishLocalStream publishes again with the current audio flag,
 * camera side, orientation and videoProfile, and reports to the given callback.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

/**
 * @Title CloseVideoRunnable
 */
public class CloseVideoRunnable implements Runnable {
    PublishManager publishManager;
    MeetCallBack callback;
    public CloseVideoRunnable(PublishManager publishManager, MeetCallBack callback) {
        this.publishManager = publishManager;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Without a publication, any existing localStream is kept, and publishLocalStream only
        // reapplies the audio and video flags to it before publishing.
        if (publishManager.publication != null) {
            publishManager.resetLocalCapturer();
        }
        // publishLocalStream reads pendingAudio to disable the video track, mark videoStatus
        // inactive and drop the video encoding parameter; when muted is set and no stream is left,
        // createLocalStream returns null for this flag and the callback gets 6014.
        publishManager.pendingAudio = false;
        boolean landscape = PublishManager.isLandscape(publishManager.context);
        PublishManager.publishLocalStream(
                publishManager,
                landscape,
                publishManager.audioEnabled,
                publishManager.pendingAudio,
                publishManager.cameraFront,
                publishManager.videoProfile,
                callback
        );
    }
}
