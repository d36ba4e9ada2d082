/*
 * Re-runs the scene through executeScene2 with the same arguments but with retrying off, so a
 * second busy reply is not retried.
 */
package com.ralsadex.bmiot.model;

class SceneRetryTask implements Runnable {
    final SceneExecuteCallback callback;

    SceneRetryTask(SceneExecuteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.repository.executeScene2(callback.sceneId, callback.recommend, false, callback.deviceId);
    }
}
