package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

/**
 * Stops the push of a YUV file: the file capturer, its stream and publication are released, then
 * the caller hears success.
 */
public final class StopPublishFileTask implements Runnable {
    final PublishManager publishManager;
    final MeetCallBack<Void> callBack;

    public StopPublishFileTask(PublishManager publishManager, MeetCallBack<Void> callBack) {
        this.publishManager = publishManager;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            publishManager.disposeLocal();
            callBack.onSuccess(null);
        } catch (Exception e) {
            callBack.onFailed(6028, e.getMessage());
        }
    }
}
