/*
 * Starts loading a remote stream into a VideoRender. It marks the render busy and hides remote
 * video, then either fails at once or asks SubscriptionOperator to subscribe, with
 * DelayedSubscribeCallback receiving the result. Unlike LoadRemoteStreamRunnable, it also posts a
 * ClearApplyingRunnable 1000 ms ahead. That delayed clear is what resets isApplying when
 * DelayedSubscribeCallback.onSuccess or DelayedSuccessRunnable exits early, since those exits
 * leave it set.
 */
package com.bridavio.meetlib.widget;

import com.bridavio.meetlib.callback.MeetActionCallBack;
import com.bridavio.meetlib.operator.SubscriptionOperator;
import com.bridavio.meetlib.util.LogUtils;

import app.conference.RemoteStream2;

import org.qiyi.basecore.taskmanager.TM;

final class DelayedLoadRemoteStreamRunnable implements Runnable {
    final VideoRender videoRender;
    final String streamId;
    final RemoteStream2 stream;
    final MeetActionCallBack callback;

    DelayedLoadRemoteStreamRunnable(VideoRender videoRender, String streamId, RemoteStream2 stream, MeetActionCallBack callback) {
        this.videoRender = videoRender;
        this.streamId = streamId;
        this.stream = stream;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LogUtils.debugInfo("---------------------------------开始loadRemoteStream------------当前流：" + streamId + "---画布id:" + videoRender.videoRenderViewId + "-------------");
        videoRender.isApplying = true;
        videoRender.isShowRemoteStreamVideo = false;
        // A null renderer or stream ends the load here with code 1. isApplying is reset directly
        // because the delayed clear has not been posted yet.
        if (videoRender.fullRenderer == null || stream == null) {
            videoRender.removeVideoBalckScreenRunnable();
            videoRender.isApplying = false;
            callback.onFailed(1, "流为空或者videoRender控件为空");
            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + videoRender.videoRenderViewId + "-------------");
            return;
        }
        // 1 秒后无论订阅结果如何都解除 isApplying
        TM.postUIDelay(new ClearApplyingRunnable(DelayedLoadRemoteStreamRunnable.this), 1000);
        SubscriptionOperator.getInstance().subscribeStream(videoRender.videoRenderViewId, stream,
                new DelayedSubscribeCallback(DelayedLoadRemoteStreamRunnable.this));
    }
}
