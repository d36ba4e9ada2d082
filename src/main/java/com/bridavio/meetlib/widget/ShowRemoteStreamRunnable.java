/*
 * Records the subscribed stream id and size on the render and clears the old image when the stream
 * is new or the render needed a reload. It attaches the stream to fullRenderer, chooses the mixed
 * or full layout, then clears isApplying and reports success. Attachment happens at up to two
 * points: a fresh subscription attaches the new stream first, and a render that had local video or
 * still needs a reload attaches lastRemoteStream again after the layout step. Render fields are
 * shared with LoadRemoteStreamCallback through callback.task.
 */
package com.bridavio.meetlib.widget;

import android.view.View;

import com.bridavio.meetlib.util.LogUtils;

/**
 * Applies a successful subscription to the render's views; runs from TM.postUI after
 * LoadRemoteStreamCallback.onSuccess.
 */
final class ShowRemoteStreamRunnable implements Runnable {
    final LoadRemoteStreamCallback callback;
    final boolean needReloadStream;
    final boolean isLoadedLocalStream;
    final int height;
    final int width;


    ShowRemoteStreamRunnable(LoadRemoteStreamCallback callback, boolean needReloadStream, boolean isLoadedLocalStream, int height, int width) {
        this.callback = callback;
        this.needReloadStream = needReloadStream;
        this.isLoadedLocalStream = isLoadedLocalStream;
        this.height = height;
        this.width = width;
    }

    @Override
    public final void run() {
        if (callback.task.render.fullRenderer != null && callback.task.render.fullRendererProgress != null) {
            //加载完毕之后赋值
            callback.task.render.lastRemoteStreamId = callback.task.streamId;
            //如果重新订阅了，先清除黑屏，再加载
            if (needReloadStream || isLoadedLocalStream || callback.task.render.isNeedReloadStream) {
                callback.task.render.fullRenderer.clearImage();
            }
            if (!callback.task.render.isHideLoadProgress) {
                callback.task.render.fullRendererProgress.setVisibility(View.VISIBLE);
            }
            callback.task.render.isShowRemoteStreamVideo = true;
            callback.task.render.lastRemoteStreamId = callback.task.streamId;
            //屏幕真实宽高传回来保存
            callback.task.render.oriHeight = this.height;
            callback.task.render.oriWidth = this.width;

            //attach渲染
            if (needReloadStream) {
                //重置重新赋值的标志
                callback.task.render.isNeedReloadStream = false;
                LogUtils.debugInfo("订阅了新的连接，赋值");
                // A fresh subscription replaces lastRemoteStream, so the later re-attach uses this
                // stream too.
                callback.task.render.lastRemoteStream = callback.task.stream;
                // Errors from enableVideo or attach are only logged, and the success callback
                // still runs.
                try {
                    callback.task.render.lastRemoteStream.enableVideo();
                    callback.task.render.lastRemoteStream.attach(callback.task.render.fullRenderer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (callback.task.render.isNeedMixScreen) {
                callback.task.render.mixScreenRenderer();
            } else {
                callback.task.render.mixScreenToFull();
            }

            // isNeedReloadStream can still be true here only when needReloadStream was false,
            // since the first block resets it; with a fresh subscription over local video, the
            // stream is attached in both blocks.
            if (isLoadedLocalStream || callback.task.render.isNeedReloadStream) {
                LogUtils.debugInfo("加载过本地的，重新attach");
                callback.task.render.isNeedReloadStream = false;
                try {
                    callback.task.render.lastRemoteStream.enableVideo();
                    callback.task.render.lastRemoteStream.attach(callback.task.render.fullRenderer);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.debugInfo("attach渲染远程刘失败：" + e.getMessage());
                }
            }
            callback.task.render.addVideoLoadingListener();
            LogUtils.debugInfo("loadRemoteStream2 是否需要重新订阅:" + needReloadStream);
            //设置为空没有订阅中的状态
            callback.task.render.isApplying = false;
            callback.task.callback.onSuccess();
            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流："
                + callback.task.streamId + "---画布id:" + callback.task.render.videoRenderViewId + "-------------");
        } else {
            callback.task.render.removeVideoBalckScreenRunnable();
            callback.task.render.isApplying = false;
            callback.task.callback.onFailed(1, "控件为空");
            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + callback.task.streamId + "---画布id:" + callback.task.render.videoRenderViewId + "--------失败原因：-----》控件为空");
        }
    }
}
