/*
 * Subscribes the main remote stream, found by StreamUtils.findMainStream, to the full-screen
 * canvas of a KtyVideoRender and reports the outcome to a MeetCallBack. Unlike the other subscribe
 * runnables it sets no isApplying or size fields. On success it mutes video and posts a block
 * through TM.postUI that hides the progress view and attaches the stream only when a new
 * subscription was made.
 */
package com.bridavio.meetlib.widget;

import android.view.View;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.callback.SubscriptionVideoCallback;
import com.bridavio.meetlib.operator.SubscriptionOperator;
import com.bridavio.meetlib.operator.StreamUtils;
import com.bridavio.meetlib.util.LogUtils;

import app.conference.RemoteStream2;

import org.qiyi.basecore.taskmanager.TM;

/**
 * 订阅单路视频流并显示到全屏画布
 */
final class SubscribeMainStreamRunnable implements Runnable {
    /**
     * Supplies fullRenderer, the canvas id and the progress view; its lastRemoteStream is replaced
     * only on a new subscription.
     */
    final KtyVideoRender render;
    final MeetCallBack callback;

    SubscribeMainStreamRunnable(KtyVideoRender render, MeetCallBack callback) {
        this.render = render;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final RemoteStream2 stream = StreamUtils.findMainStream();
        // If either is missing, the run ends with code 1 before any subscription is requested.
        if (null == render.fullRenderer || null == stream) {
            callback.onFailed(1, "流为空或者videoRender控件为空");
            return;
        }

        SubscriptionOperator.getInstance().subscribeSingleStream(render.videoRenderViewId, stream, new SubscriptionVideoCallback() {
            @Override
            public void onSuccess(final int width, final int height, final boolean needResubscribe) {
                // Video is muted on both outcomes before the result is handled.
                render.muteVideo();
                TM.postUI(new Runnable() {
                    @Override
                    public void run() {
                        if (render.fullRendererProgress != null) {
                            render.fullRendererProgress.setVisibility(View.GONE);
                        }

                        // When needResubscribe is false, nothing is attached here and onSuccess
                        // still follows.
                        if (needResubscribe) {
                            LogUtils.debugInfo("订阅了新的连接，赋值");
                            render.lastRemoteStream = stream;
                            render.lastRemoteStream.enableVideo();
                            try {
                                render.lastRemoteStream.attach(render.fullRenderer);
                            } catch (Exception e) {
                                // An attach failure reports the exception message and returns, so
                                // onSuccess is not called for this run.
                                e.printStackTrace();
                                callback.onFailed(1, e.getMessage());
                                return;
                            }
                        }
                        // Reached with a null argument either on a reused subscription or after a
                        // successful attach.
                        callback.onSuccess(null);
                    }
                });

            }

            @Override
            public void onFailure(String errorMessage) {
                render.muteVideo();
                // Reported directly, not through TM.postUI.
                callback.onFailed(1, errorMessage);
            }
        });
    }
}
