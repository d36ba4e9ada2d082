/*
 * Subscribes a remote stream for a VideoRender with an optional resolution profile, then binds it
 * to the render's full-screen renderer. run() sets isApplying, checks that the renderer and the
 * stream exist, and calls SubscriptionOperator.subscribeWithProfile. The SubscriptionVideoCallback
 * then either rolls the render back or records the new stream. Renderer and view changes are
 * queued through TM.postUI. Each branch clears isApplying and reports once to the
 * MeetActionCallBack with failure code 1 or success. The body follows the same sequence of flag
 * reads, clears and attaches as the indexed load task, with the profile taking the place of the
 * index.
 */
package com.bridavio.meetlib.widget;

import android.view.View;

import com.bridavio.meetlib.callback.MeetActionCallBack;
import com.bridavio.meetlib.callback.SubscriptionVideoCallback;
import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.operator.SubscriptionOperator;
import com.bridavio.meetlib.util.LogUtils;

import app.conference.RemoteStream2;

import org.qiyi.basecore.taskmanager.TM;

final class LoadRemoteStreamWithProfileTask implements Runnable {
    final VideoRender render;
    final RemoteStream2 stream;
    /**
     * May be null: the start log line guards against that, and the value is passed to
     * subscribeWithProfile as it is.
     */
    final VideoContants.RemoteVideoProfileType profileType;
    /**
     * Stored as render.lastRemoteStreamId only when the load succeeds; on failure that id is reset
     * to an empty string.
     */
    final String streamId;
    final MeetActionCallBack callback;

    LoadRemoteStreamWithProfileTask(VideoRender render, String streamId, VideoContants.RemoteVideoProfileType profileType, RemoteStream2 stream, MeetActionCallBack callback) {
        this.render = render;
        this.streamId = streamId;
        this.profileType = profileType;
        this.stream = stream;
        this.callback = callback;
    }

    @Override
    public void run() {

        LogUtils.debugInfo("---------------------------------开始loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "-------------" + (profileType != null ? "当前指定的分辨率：" + profileType.height : ""));

        // isApplying stays true for the whole asynchronous subscribe. isShowRemoteStreamVideo
        // stays false until the posted success work sets it again.
        render.isApplying = true;
        render.isShowRemoteStreamVideo = false;
        //fullRenderer和流都不为空才走订阅流程
        if (render.fullRenderer != null && stream != null) {
            // 去订阅视频流
            SubscriptionOperator.getInstance().subscribeWithProfile(render.videoRenderViewId, stream, profileType, new SubscriptionVideoCallback() {
                // 订阅失败的回调
                @Override
                public final void onFailure(final String message) {

                    // The failure side runs its rollback in the callback itself, removing the
                    // black-screen runnable and muting, and only defers the view and size updates.
                    render.removeVideoBalckScreenRunnable();
                    render.muteVideo();

                    render.lastRemoteStreamId = "";

                    TM.postUI(new Runnable() {
                        @Override
                        public void run() {
                            if (!render.isHideLoadProgress && render.fullRendererProgress != null) {
                                render.fullRendererProgress.setVisibility(View.VISIBLE);
                            }
                            // With no stream bound, the stored source size is zeroed so later
                            // layout does not use the previous stream's dimensions.
                            render.oriHeight = 0;
                            render.oriWidth = 0;

                            render.isApplying = false;
                            callback.onFailed(1, message);
                            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "--------失败原因：-----》" + message);
                        }
                    });
                }

                // 订阅流成功
                @Override
                public final void onSuccess(final int width, final int height, final boolean isSubscribed) {
                    // The black-screen runnable is installed before the null check, which is why
                    // the check's early return has to remove it.
                    render.addVideoBalckScreenRunnable();
                    if (null == render.mContext || render.fullRendererProgress == null) {
                        render.removeVideoBalckScreenRunnable();
                        render.isApplying = false;
                        callback.onFailed(1, "控件为空");
                        LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "--------失败原因：-----》控件为空");
                        return;
                    }

                    render.addObserver(stream);
                    render.clearStats();//清空画质
                    // Copied into a final local before clearLocalVideoRender, so the posted work
                    // decides on clearing and reattaching from the state at callback time.
                    final boolean tempIsLoadLocalStream = render.isLoadLocalStream;//保存变量透传给后面的Runnable
                    //在每次远端视频流变化，都先把本地清空
                    LogUtils.debugInfo("是否加载了本地的：" + tempIsLoadLocalStream);
                    if (render.isLoadLocalStream) {
                        render.clearLocalVideoRender();
                    }
                    // A same-stream success with no reload pending skips this call, so the current
                    // remote binding survives.
                    if (isSubscribed || render.isNeedReloadStream) {
                        render.clearRemoteVideoRender();
                    }

                    TM.postUI(new Runnable() {
                        @Override
                        public void run() {

                            // Guards against the views being released while this work was queued;
                            // without it, clearImage and setVisibility below could hit null.
                            if (null == render.fullRenderer || render.fullRendererProgress == null) {
                                render.removeVideoBalckScreenRunnable();
                                render.isApplying = false;
                                callback.onFailed(1, "控件为空");
                                LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "--------失败原因：-----》控件为空");
                                return;
                            }

                            render.lastRemoteStreamId = streamId;
                            // The picture is cleared only when something about the binding
                            // changes: a new subscription, a local stream having been shown, or a
                            // pending reload.
                            if (isSubscribed || tempIsLoadLocalStream || render.isNeedReloadStream) {
                                render.fullRenderer.clearImage();//清空画面
                            }

                            if (!render.isHideLoadProgress) {
                                render.fullRendererProgress.setVisibility(View.VISIBLE);
                            }
                            render.isShowRemoteStreamVideo = true;
                            render.lastRemoteStreamId = streamId;
                            render.oriHeight = height;
                            render.oriWidth = width;

                            // Assigning lastRemoteStream only here means a failed or repeated
                            // subscribe leaves the previous stream object in place. Exceptions
                            // from enable or attach are printed and do not stop the success
                            // report.
                            if (isSubscribed) {//订阅了新的流，那么需要赋值，重新渲染
                                render.isNeedReloadStream = false;
                                LogUtils.debugInfo("订阅了新的连接，赋值");
                                render.lastRemoteStream = stream;
                                try {
                                    render.lastRemoteStream.enableVideo();//打开视频
                                    render.lastRemoteStream.attach(render.fullRenderer);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // 改变流的大小
                            if (render.isNeedMixScreen) {
                                render.mixScreenRenderer();
                            } else {
                                render.mixScreenToFull();
                            }

                            //本地流加载了，那么需要重新attach画布
                            if (tempIsLoadLocalStream || render.isNeedReloadStream) {
                                LogUtils.debugInfo("加载过本地的，重新attach");
                                render.isNeedReloadStream = false;
                                try {
                                    render.lastRemoteStream.enableVideo();//打开视频
                                    render.lastRemoteStream.attach(render.fullRenderer);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.debugInfo("attach渲染远程刘失败：" + e.getMessage());
                                }
                            }

                            // This listener is added only on the full success path; every failure
                            // path returns before reaching it.
                            render.addVideoLoadingListener();
                            LogUtils.debugInfo("loadRemoteStream2 是否需要重新订阅:" + isSubscribed);
                            render.isApplying = false;
                            callback.onSuccess();
                            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "-------------");
                        }
                    });

                }
            });
        } else {
            // Without a renderer or a stream nothing is subscribed; the failure is reported
            // directly on the thread running this task.
            render.removeVideoBalckScreenRunnable();
            render.isApplying = false;
            callback.onFailed(1, "流为空或者videoRender控件为空");
            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "-------------");
        }
    }
}
