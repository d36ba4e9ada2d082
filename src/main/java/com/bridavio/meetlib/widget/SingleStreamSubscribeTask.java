/*
 * Subscribes a single remote stream, the one returned by StreamUtils.releaseLocalCapture(), and
 * binds it to a VideoRender's full-screen renderer. run() checks the stream and renderer and calls
 * SubscriptionOperator.subscribeSingleStream. On success the progress view is hidden and the
 * stream attached through TM.postUI, and the MeetCallBack gets one success or failure report.
 */
package com.bridavio.meetlib.widget;

import android.view.View;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.callback.SubscriptionVideoCallback;
import com.bridavio.meetlib.operator.StreamUtils;
import com.bridavio.meetlib.operator.SubscriptionOperator;
import com.bridavio.meetlib.util.LogUtils;

import app.conference.RemoteStream2;

import org.qiyi.basecore.taskmanager.TM;

final class SingleStreamSubscribeTask implements Runnable {
    final VideoRender render;
    final MeetCallBack callback;

    SingleStreamSubscribeTask(VideoRender render, MeetCallBack callback) {
        this.render = render;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The stream comes from StreamUtils rather than from the caller, so a null result ends in
        // the failure branch below.
        final RemoteStream2 stream = StreamUtils.releaseLocalCapture();
        if (render.fullRenderer != null && stream != null) {
            // 去订阅视频流
            SubscriptionOperator.getInstance().subscribeSingleStream(render.videoRenderViewId, stream, new SubscriptionVideoCallback() {
                // 订阅失败的回调
                @Override
                public final void onFailure(String message) {
                    // Failure is reported directly from the subscribe callback. Success is
                    // reported from inside the Runnable passed to TM.postUI.
                    render.muteVideo();
                    callback.onFailed(1, message);
                }

                // 订阅流成功
                @Override
                public final void onSuccess(int width, int height, final boolean isSubscribed) {
                    // Video is muted on success as well as on failure, before the posted work
                    // binds anything.
                    render.muteVideo();

                    TM.postUI(new Runnable() {
                        @Override
                        public void run() {
                            // The progress view is hidden whether or not this is a new
                            // subscription, and isHideLoadProgress is not consulted.
                            if (render.fullRendererProgress != null) {
                                render.fullRendererProgress.setVisibility(View.GONE);
                            }

                            // Only a new subscription is stored and attached. If attach throws,
                            // the failure is reported and the method returns, so onSuccess is not
                            // also called.
                            if (isSubscribed) {//订阅了新的流，那么需要赋值，重新渲染
                                LogUtils.debugInfo("订阅了新的连接，赋值");
                                render.lastRemoteStream = stream;
                                render.lastRemoteStream.enableVideo();
                                try {
                                    render.lastRemoteStream.attach(render.fullRenderer);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    callback.onFailed(1, e.getMessage());
                                    return;
                                }
                            }
                            // When isSubscribed is false nothing is rebound and success is
                            // reported with a null argument.
                            callback.onSuccess(null);
                        }
                    });
                }
            });
        } else {
            //流或控件为空
            callback.onFailed(1, "流为空或者videoRender控件为空");
        }
    }
}
