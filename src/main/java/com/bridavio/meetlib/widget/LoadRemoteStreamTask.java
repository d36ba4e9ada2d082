/*
 * Runnable that starts loading a remote stream into a KtyVideoRender by marking the render as
 * applying and subscribing the stream under the render's view id. Its fields are read back through
 * LoadRemoteStreamCallback and the runnables it posts. Whichever path finishes the load clears
 * isApplying and calls the caller's MeetActionCallBack.
 */
package com.bridavio.meetlib.widget;

import com.bridavio.meetlib.callback.MeetActionCallBack;
import com.bridavio.meetlib.operator.SubscriptionOperator;
import com.bridavio.meetlib.util.LogUtils;

import app.conference.RemoteStream2;

final class LoadRemoteStreamTask implements Runnable {
    final KtyVideoRender render;
    final String streamId;
    final RemoteStream2 stream;
    final MeetActionCallBack callback;

    LoadRemoteStreamTask(KtyVideoRender render, String streamId, RemoteStream2 stream, MeetActionCallBack callback) {
        this.render = render;
        this.streamId = streamId;
        this.stream = stream;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LogUtils.debugInfo("---------------------------------开始loadRemoteStream------------当前流：" + this.streamId + "---画布id:" + this.render.videoRenderViewId + "-------------");
        // Flags are set before subscribing so the render reads as busy, and not yet showing remote
        // video, until a result arrives.
        render.isApplying = true;
        render.isShowRemoteStreamVideo = false;
        if (render.fullRenderer != null && this.stream != null) {
            //订阅流
            SubscriptionOperator.getInstance().subscribeStream(render.videoRenderViewId, stream, new LoadRemoteStreamCallback(this));
        } else {
            // A missing renderer or stream fails synchronously with code 1 and never reaches
            // SubscriptionOperator.
            render.removeVideoBalckScreenRunnable();
            render.isApplying = false;
            callback.onFailed(1, "流为空或者videoRender控件为空");
            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + this.streamId + "---画布id:" + render.videoRenderViewId + "-------------");
        }
    }
}
