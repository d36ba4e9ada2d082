/*
 * Subscribes one remote stream to a KtyVideoRender canvas by canvas id alone and reports the
 * result to a MeetActionCallBack. It follows the same flow as the indexed variant. run() sets
 * isApplying, rejects a missing renderer or stream, then calls
 * SubscriptionOperator.subscribeStream. The success callback clears local or stale remote
 * rendering and posts a TM.postUI block that stores size and stream id, attaches the stream and
 * chooses mixed or full layout. The failure callback mutes video, zeroes the size and reports the
 * error. Each exit path here resets isApplying before the callback runs.
 */
package com.bridavio.meetlib.widget;

import android.view.View;

import com.bridavio.meetlib.callback.MeetActionCallBack;
import com.bridavio.meetlib.callback.SubscriptionVideoCallback;
import com.bridavio.meetlib.operator.SubscriptionOperator;
import com.bridavio.meetlib.util.LogUtils;

import app.conference.RemoteStream2;

import org.qiyi.basecore.taskmanager.TM;

/**
 * 订阅视频流
 */
final class SubscribeStreamRunnable implements Runnable {
    /**
     * The render whose flags, renderer, progress view and last-stream fields are read and updated
     * throughout the run.
     */
    final KtyVideoRender render;
    /**
     * 需要订阅的流
     */
    final RemoteStream2 stream;
    /**
     * Used for logging and stored as lastRemoteStreamId once the posted success block runs.
     */
    final String streamId;
    /**
     * Gets onFailed with code 1 on every failure path, and onSuccess only after the posted success
     * block completes.
     */
    final MeetActionCallBack callback;

    SubscribeStreamRunnable(KtyVideoRender render, String streamId, RemoteStream2 stream, MeetActionCallBack callback) {
        this.render = render;
        this.streamId = streamId;
        this.stream = stream;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LogUtils.debugInfo("---------------------------------开始loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "-------------");
        // isApplying stays true until an exit resets it; isShowRemoteStreamVideo stays false until
        // a successful posted block sets it.
        render.isApplying = true;
        render.isShowRemoteStreamVideo = false;

        // A missing renderer or stream fails the run immediately with code 1. The black-screen
        // runnable is removed and the busy flag cleared first.
        if (render.fullRenderer == null || stream == null) {
            render.removeVideoBalckScreenRunnable();
            render.isApplying = false;
            callback.onFailed(1, "流为空或者videoRender控件为空");
            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "-------------");
            return;
        }

        // The subscription is keyed only by the canvas id; needResubscribe in the result decides
        // whether a new attach is made.
        SubscriptionOperator.getInstance().subscribeStream(render.videoRenderViewId, stream, new SubscriptionVideoCallback() {
            @Override
            public void onSuccess(final int width, final int height, final boolean needResubscribe) {
                // Added here and removed again by every failure branch, so it survives only a
                // completed success.
                render.addVideoBalckScreenRunnable();
                // Checks the context and progress view before any rendering state is touched.
                if (null == render.mContext || null == render.fullRendererProgress) {
                    render.removeVideoBalckScreenRunnable();
                    render.isApplying = false;
                    callback.onFailed(1, "控件为空");
                    LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "--------失败原因：-----》控件为空");
                    return;
                }
                // Observer registration and stats reset happen before any rendering is cleared.
                render.addObserver(stream);
                render.clearStats();
                // Snapshot taken before clearLocalVideoRender and before posting, so the posted
                // block uses this value even if the field changes.
                final boolean loadedLocal = render.isLoadLocalStream;
                LogUtils.debugInfo("是否加载了本地的：" + loadedLocal);
                if (render.isLoadLocalStream) {
                    render.clearLocalVideoRender();
                }
                // Example: a reused subscription with isNeedReloadStream false keeps the current
                // remote rendering; a new subscription or a pending reload clears it.
                if (needResubscribe || render.isNeedReloadStream) {
                    render.clearRemoteVideoRender();
                }

                // View changes and attach calls run only in this posted block.
                TM.postUI(new Runnable() {
                    @Override
                    public void run() {
                        // Renderer and progress view are checked again after the post; a null
                        // fails the run with code 1.
                        if (null == render.fullRenderer || null == render.fullRendererProgress) {
                            render.removeVideoBalckScreenRunnable();
                            render.isApplying = false;
                            callback.onFailed(1, "控件为空");
                            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "--------失败原因：-----》控件为空");
                            return;
                        }
                        // Clears the canvas image when a new subscription, prior local rendering
                        // or a pending reload applies.
                        render.lastRemoteStreamId = streamId;
                        // 重新订阅、加载过本地流或需要重载时清空画布图片
                        if (needResubscribe || loadedLocal || render.isNeedReloadStream) {
                            render.fullRenderer.clearImage();
                        }

                        // The progress view is shown unless isHideLoadProgress is set.
                        if (!render.isHideLoadProgress) {
                            render.fullRendererProgress.setVisibility(View.VISIBLE);
                        }
                        render.isShowRemoteStreamVideo = true;

                        render.lastRemoteStreamId = streamId;
                        // Stores the subscribed frame size; onFailure resets both fields to zero.
                        render.oriHeight = height;
                        render.oriWidth = width;

                        // Only a new subscription replaces lastRemoteStream; an attach failure
                        // here is printed but the run still succeeds.
                        if (needResubscribe) {
                            render.isNeedReloadStream = false;
                            LogUtils.debugInfo("订阅了新的连接，赋值");
                            render.lastRemoteStream = stream;
                            try {
                                render.lastRemoteStream.enableVideo();
                                render.lastRemoteStream.attach(render.fullRenderer);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // isNeedMixScreen picks the mixed layout; otherwise the stream is shown
                        // full canvas.
                        if (render.isNeedMixScreen) {
                            render.mixScreenRenderer();
                        } else {
                            render.mixScreenToFull();
                        }
                        // isNeedReloadStream was already cleared on a resubscribe, so in that case
                        // this branch runs only when loadedLocal is true. Otherwise it re-attaches
                        // the existing lastRemoteStream.
                        if (loadedLocal || render.isNeedReloadStream) {
                            // 加载过本地流或需要重载时，重新attach
                            LogUtils.debugInfo("加载过本地的，重新attach");
                            render.isNeedReloadStream = false;
                            try {
                                render.lastRemoteStream.enableVideo();
                                render.lastRemoteStream.attach(render.fullRenderer);
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.debugInfo("attach渲染远程刘失败：" + e.getMessage());
                            }
                        }
                        render.addVideoLoadingListener();
                        LogUtils.debugInfo("loadRemoteStream2 是否需要重新订阅:" + needResubscribe);
                        // Cleared immediately before onSuccess, so the callback sees the render as
                        // idle.
                        render.isApplying = false;
                        callback.onSuccess();
                        LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "-------------");
                    }
                });
            }

            @Override
            public void onFailure(final String errorMessage) {
                // The black-screen runnable is removed and video muted before posting, and
                // lastRemoteStreamId is left empty.
                render.removeVideoBalckScreenRunnable();
                render.muteVideo();
                render.lastRemoteStreamId = "";
                TM.postUI(new Runnable() {
                    @Override
                    public void run() {
                        // Unless isHideLoadProgress hides it, the progress view is shown again.
                        // The size is zeroed and isApplying cleared before the error is reported
                        // with code 1.
                        if (!render.isHideLoadProgress && render.fullRendererProgress != null) {
                            render.fullRendererProgress.setVisibility(View.VISIBLE);
                        }
                        render.oriHeight = 0;
                        render.oriWidth = 0;
                        render.isApplying = false;
                        callback.onFailed(1, errorMessage);
                        LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "--------失败原因：-----》" + errorMessage);
                    }
                });
            }
        });
    }
}
