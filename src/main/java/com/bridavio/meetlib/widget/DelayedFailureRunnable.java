/*
 * Finishes a failed subscription begun by DelayedLoadRemoteStreamRunnable, after
 * DelayedSubscribeCallback.onFailure has muted video and blanked lastRemoteStreamId. It shows the
 * progress view unless that view is hidden, zeroes the stored original size, clears isApplying,
 * then reports code 1 with the subscription's message to the caller.
 */
package com.bridavio.meetlib.widget;

import android.view.View;

import com.bridavio.meetlib.util.LogUtils;

final class DelayedFailureRunnable implements Runnable {
    final DelayedSubscribeCallback subscribeCallback;
    final String message;

    DelayedFailureRunnable(DelayedSubscribeCallback subscribeCallback, String message) {
        this.subscribeCallback = subscribeCallback;
        this.message = message;
    }

    @Override
    public final void run() {

        // The progress view is null-checked here because nothing earlier on the failure path
        // checks it.
        if (!subscribeCallback.loadTask.videoRender.isHideLoadProgress && subscribeCallback.loadTask.videoRender.fullRendererProgress != null) {
            subscribeCallback.loadTask.videoRender.fullRendererProgress.setVisibility(View.VISIBLE);
        }
        //失败时清空原始宽高
        subscribeCallback.loadTask.videoRender.oriHeight = 0;
        subscribeCallback.loadTask.videoRender.oriWidth = 0;
        subscribeCallback.loadTask.videoRender.isApplying = false;
        subscribeCallback.loadTask.callback.onFailed(1, message);
        LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + subscribeCallback.loadTask.streamId + "---画布id:" + subscribeCallback.loadTask.videoRender.videoRenderViewId + "--------失败原因：-----》" + message);
    }
}
