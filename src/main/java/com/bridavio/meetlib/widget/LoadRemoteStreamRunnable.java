/*
 * Starts loading a remote stream into a VideoRender with no delayed clear of isApplying. It marks
 * the render busy and hides remote video, then either fails at once or asks SubscriptionOperator
 * to subscribe with a SubscribeCallback bound to this task. Each later exit, in SubscribeCallback,
 * SuccessRunnable or FailureRunnable, clears isApplying itself.
 */
package com.bridavio.meetlib.widget;

import com.bridavio.meetlib.callback.MeetActionCallBack;
import com.bridavio.meetlib.operator.SubscriptionOperator;
import com.bridavio.meetlib.util.LogUtils;

import app.conference.RemoteStream2;

final class LoadRemoteStreamRunnable implements Runnable {
    final VideoRender videoRender;
    final String streamId;
    final RemoteStream2 stream;
    final MeetActionCallBack callback;

    LoadRemoteStreamRunnable(VideoRender videoRender, String streamId, RemoteStream2 stream, MeetActionCallBack callback) {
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
        // A missing renderer or stream fails with code 1 before subscribing, undoing the
        // isApplying set just above.
        if (videoRender.fullRenderer == null || stream == null) {
            videoRender.removeVideoBalckScreenRunnable();
            videoRender.isApplying = false;
            callback.onFailed(1, "流为空或者videoRender控件为空");
            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + videoRender.videoRenderViewId + "-------------");
            return;
        }
        SubscriptionOperator.getInstance().subscribeStream(videoRender.videoRenderViewId, stream,
                new SubscribeCallback(LoadRemoteStreamRunnable.this));
    }
}
