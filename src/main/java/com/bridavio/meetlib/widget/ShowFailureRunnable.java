/*
 * Runs on the UI thread after a failed subscription. It restores the loading indicator unless
 * hidden, zeroes the stored stream size, clears isApplying and reports code 1 with the
 * subscription's failure message to the task's callback.
 */
package com.bridavio.meetlib.widget;

import android.view.View;

import com.bridavio.meetlib.util.LogUtils;

final class ShowFailureRunnable implements Runnable {
    final LoadRemoteStreamCallback callback;
    final String message;

    ShowFailureRunnable(LoadRemoteStreamCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        if (!callback.task.render.isHideLoadProgress && callback.task.render.fullRendererProgress != null) {
            callback.task.render.fullRendererProgress.setVisibility(View.VISIBLE);
        }
        callback.task.render.oriHeight = 0;
        callback.task.render.oriWidth = 0;
        // Cleared before the callback so the caller sees the render as no longer applying.
        callback.task.render.isApplying = false;
        //失败的回调
        callback.task.callback.onFailed(1, this.message);
        LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流："
            + callback.task.streamId + "---画布id:" + callback.task.render.videoRenderViewId + "--------失败原因：-----》" + this.message);
    }
}
