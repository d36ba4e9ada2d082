/*
 * Subscribes one remote stream for a VideoRender, chosen by a slot index, and binds it to the
 * render's full-screen renderer. run() marks the render busy through isApplying, checks that the
 * renderer and the stream both exist, and passes the stream to
 * SubscriptionOperator.subscribeStreamIndexed; the result comes back through a
 * SubscriptionVideoCallback. The view work is queued with TM.postUI. Every branch then clears
 * isApplying and makes one call to the MeetActionCallBack. Much of the state read and written here
 * is mutable and lives on the render, so the order of the flag checks and updates below matters.
 */
package com.bridavio.meetlib.widget;

import android.view.View;

import com.bridavio.meetlib.callback.MeetActionCallBack;
import com.bridavio.meetlib.callback.SubscriptionVideoCallback;
import com.bridavio.meetlib.operator.SubscriptionOperator;
import com.bridavio.meetlib.util.LogUtils;

import app.conference.RemoteStream2;

import org.qiyi.basecore.taskmanager.TM;

final class LoadRemoteStreamIndexedTask implements Runnable {
    final VideoRender render;
    final RemoteStream2 stream;
    /**
     * Slot index handed to subscribeStreamIndexed; otherwise only echoed in the log lines.
     */
    final int index;
    /**
     * Recorded as render.lastRemoteStreamId on success; used for logging on the other paths.
     */
    final String streamId;
    final MeetActionCallBack callback;

    LoadRemoteStreamIndexedTask(VideoRender render, int index, String streamId, RemoteStream2 stream, MeetActionCallBack callback) {
        this.render = render;
        this.index = index;
        this.streamId = streamId;
        this.stream = stream;
        this.callback = callback;
    }

    @Override
    public void run() {
        LogUtils.debugInfo("------------------" + index + "-----------------------开始loadRemoteStream--------" + index + "----------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "-------------");

        // Raised before the asynchronous subscribe so the render reads as busy until an outcome is
        // known; each exit path below lowers it again, including both early returns on the success
        // side.
        render.isApplying = true;
        render.isShowRemoteStreamVideo = false;
        //fullRenderer和流都不为空才走订阅流程
        if (render.fullRenderer != null && stream != null) {
            // 去订阅视频流
            SubscriptionOperator.getInstance().subscribeStreamIndexed(index, render.videoRenderViewId, stream, new SubscriptionVideoCallback() {
                // 订阅失败的回调
                @Override
                public final void onFailure(final String message) {

                    // On failure the black-screen runnable is removed and video is muted directly
                    // in the callback, before anything is posted, and no stream id stays recorded
                    // as shown.
                    render.removeVideoBalckScreenRunnable();
                    render.muteVideo();

                    render.lastRemoteStreamId = "";

                    TM.postUI(new Runnable() {
                        @Override
                        public void run() {
                            if (!render.isHideLoadProgress && render.fullRendererProgress != null) {
                                render.fullRendererProgress.setVisibility(View.VISIBLE);
                            }
                            // A failed load leaves no known source size, so width and height go
                            // back to 0, while the progress view is made visible unless the render
                            // hides it.
                            render.oriHeight = 0;
                            render.oriWidth = 0;

                            render.isApplying = false;
                            callback.onFailed(1, message);
                            LogUtils.debugInfo("----------------" + index + "-----------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "--------失败原因：-----》" + message);
                        }
                    });
                }

                // 订阅流成功
                @Override
                public final void onSuccess(final int width, final int height, final boolean isSubscribed) {
                    // The black-screen runnable is installed first. Both early-return checks
                    // remove it again, so only a complete success leaves it in place.
                    render.addVideoBalckScreenRunnable();
                    // Checked before any render state is changed, so a render without a context or
                    // progress view fails with code 1 and keeps its previous bindings.
                    if (null == render.mContext || render.fullRendererProgress == null) {
                        render.removeVideoBalckScreenRunnable();
                        render.isApplying = false;
                        callback.onFailed(1, "控件为空");
                        LogUtils.debugInfo("-----------------" + index + "----------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "--------失败原因：-----》控件为空");
                        return;
                    }

                    render.addObserver(stream);
                    render.clearStats();//清空画质
                    // Captured before clearLocalVideoRender runs, so the posted work still knows
                    // whether a local stream was showing when the subscribe succeeded, even if the
                    // field changes before that work runs.
                    final boolean tempIsLoadLocalStream = render.isLoadLocalStream;//保存变量透传给后面的Runnable
                    //在每次远端视频流变化，都先把本地清空
                    LogUtils.debugInfo("是否加载了本地的：" + tempIsLoadLocalStream);
                    if (render.isLoadLocalStream) {
                        render.clearLocalVideoRender();
                    }
                    // A new subscription or a pending reload drops the old remote binding here;
                    // when isSubscribed is false and no reload is pending, the existing binding is
                    // kept.
                    if (isSubscribed || render.isNeedReloadStream) {
                        render.clearRemoteVideoRender();
                    }

                    TM.postUI(new Runnable() {
                        @Override
                        public void run() {

                            // Checked again because the renderer or progress view can be released
                            // between the callback and this posted run; the black-screen runnable
                            // is removed on this path too.
                            if (null == render.fullRenderer || render.fullRendererProgress == null) {
                                render.removeVideoBalckScreenRunnable();
                                render.isApplying = false;
                                callback.onFailed(1, "控件为空");
                                LogUtils.debugInfo("-----------------" + index + "----------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "--------失败原因：-----》控件为空");
                                return;
                            }

                            render.lastRemoteStreamId = streamId;
                            // Example: with isSubscribed false, no local stream and no reload
                            // pending, the current image stays on screen and only the size and
                            // flags below are updated.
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

                            // Only a new subscription replaces lastRemoteStream. Clearing
                            // isNeedReloadStream here means the reattach block further down then
                            // fires only on the captured local-stream flag. An exception from
                            // enableVideo or attach is printed, and the load still reports
                            // success.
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

                            render.addVideoLoadingListener();
                            LogUtils.debugInfo("loadRemoteStream2 是否需要重新订阅:" + isSubscribed);
                            // isApplying is lowered before onSuccess, so a caller that reacts to
                            // success already sees the render as idle.
                            render.isApplying = false;
                            callback.onSuccess();
                            LogUtils.debugInfo("---------------" + index + "------------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "-------------");
                        }
                    });

                }
            });
        } else {
            // A missing renderer or stream fails at once on the thread running this task, without
            // calling SubscriptionOperator, muting, or touching lastRemoteStreamId.
            render.removeVideoBalckScreenRunnable();
            render.isApplying = false;
            callback.onFailed(1, "流为空或者videoRender控件为空");
            LogUtils.debugInfo("-----------------" + index + "----------------结束loadRemoteStream------------当前流：" + streamId + "---画布id:" + render.videoRenderViewId + "-------------");
        }
    }
}
