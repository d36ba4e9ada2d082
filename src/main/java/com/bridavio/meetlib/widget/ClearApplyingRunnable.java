/*
 * Clears the render's isApplying flag; DelayedLoadRemoteStreamRunnable posts it with a 1000 ms
 * delay when a subscription starts.
 */
package com.bridavio.meetlib.widget;

final class ClearApplyingRunnable implements Runnable {

    final DelayedLoadRemoteStreamRunnable task;

    ClearApplyingRunnable(DelayedLoadRemoteStreamRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.videoRender.isApplying = false;
    }
}
