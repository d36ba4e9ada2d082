/*
 * Handles the outcome of a remote-stream subscription started by LoadRemoteStreamTask, working
 * through the task's shared render, stream, id and caller callback. Each outcome first adjusts
 * render state on the calling thread. It then hands view changes and the caller's result to
 * ShowFailureRunnable or ShowRemoteStreamRunnable via TM.postUI. Only the missing-view branch of
 * onSuccess reports failure directly.
 */
package com.bridavio.meetlib.widget;

import com.bridavio.meetlib.callback.SubscriptionVideoCallback;
import com.bridavio.meetlib.util.LogUtils;

import org.qiyi.basecore.taskmanager.TM;

/**
 * Receives the subscription result and posts the view work through TM.postUI instead of touching views
 * here.
 */
final class LoadRemoteStreamCallback implements SubscriptionVideoCallback {
    final LoadRemoteStreamTask task;

    LoadRemoteStreamCallback(LoadRemoteStreamTask task) {
        this.task = task;
    }


    @Override
    public final void onFailure(final String failMsg) {
        // Failure undoes the stream here by dropping the pending black-screen runnable and muting
        // video; the posted UI step then restores progress and reports the message.
        task.render.removeVideoBalckScreenRunnable();
        task.render.muteVideo();
        task.render.lastRemoteStreamId = "";
        TM.postUI(new ShowFailureRunnable(this, failMsg));
    }

    @Override
    public final void onSuccess(int width, int height, boolean needReloadStream) {
        task.render.addVideoBalckScreenRunnable();
        if (task.render.mContext != null && task.render.fullRendererProgress != null) {
            task.render.addObserver(task.stream);
            task.render.clearStats();
            // Captured before clearLocalVideoRender so the posted runnable gets the value as it
            // was at callback time.
            boolean isLoadedLocalStream = task.render.isLoadLocalStream;
            LogUtils.debugInfo("是否加载了本地的：" + isLoadedLocalStream);
            if (task.render.isLoadLocalStream) {
                task.render.clearLocalVideoRender();
            }
            //重新订阅，或者不一样
            if (needReloadStream || task.render.isNeedReloadStream) {
                task.render.clearRemoteVideoRender();
            }
            TM.postUI(new ShowRemoteStreamRunnable(this, needReloadStream, isLoadedLocalStream, height, width));
        } else {
            task.render.removeVideoBalckScreenRunnable();
            task.render.isApplying = false;
            task.callback.onFailed(1, "控件为空");
            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流："
                + this.task.streamId + "---画布id:" + task.render.videoRenderViewId
                + "--------失败原因：-----》控件为空");
        }
    }
}
