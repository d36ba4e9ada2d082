/*
 * Sits between LoadRemoteStreamRunnable and the two runnables that finish a load. Failure mutes
 * video and blanks lastRemoteStreamId before FailureRunnable runs. Success registers the stream
 * observer, clears stats and any local or stale remote render, then queues SuccessRunnable.
 * DelayedSubscribeCallback does the same work but leaves isApplying on its early exit to a delayed
 * clear.
 */
package com.bridavio.meetlib.widget;

import com.bridavio.meetlib.callback.SubscriptionVideoCallback;
import com.bridavio.meetlib.util.LogUtils;

import org.qiyi.basecore.taskmanager.TM;

/**
 * Receives the subscription result for a LoadRemoteStreamRunnable. It changes render state right
 * away and hands the rest to TM.postUI as a runnable.
 */
final class SubscribeCallback implements SubscriptionVideoCallback {
    final LoadRemoteStreamRunnable loadTask;

    SubscribeCallback(LoadRemoteStreamRunnable loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void onFailure(String msg) {
        loadTask.videoRender.removeVideoBalckScreenRunnable();
        //获取远程流失败，显示默认图片
        loadTask.videoRender.muteVideo();
        //先清空之前链接
        loadTask.videoRender.lastRemoteStreamId = "";
        TM.postUI(new FailureRunnable(SubscribeCallback.this, msg));
    }

    @Override
    public final void onSuccess(int oriWidth, int oriHeight, boolean needReSubscription) {

        // This early return clears isApplying and sends code 1 straight from the callback, not from
        // a runnable.
        loadTask.videoRender.addVideoBalckScreenRunnable();
        if (loadTask.videoRender.mContext == null || loadTask.videoRender.fullRendererProgress == null) {
            loadTask.videoRender.removeVideoBalckScreenRunnable();
            loadTask.videoRender.isApplying = false;
            loadTask.callback.onFailed(1, "控件为空");
            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + loadTask.streamId + "---画布id:" + loadTask.videoRender.videoRenderViewId + "--------失败原因：-----》控件为空");
            return;
        }

        //添加对该流状态的监听
        loadTask.videoRender.addObserver(loadTask.stream);
        //清理控件信息
        loadTask.videoRender.clearStats();

        // Captured before clearLocalVideoRender, so SuccessRunnable learns whether a local stream
        // had been shown; that decides whether it clears the image and reattaches.
        final boolean isClearImage = loadTask.videoRender.isLoadLocalStream;

        LogUtils.debugInfo("是否加载了本地的：" + String.valueOf(isClearImage));

        //清空本地流渲染
        if (loadTask.videoRender.isLoadLocalStream) {
            loadTask.videoRender.clearLocalVideoRender();
        }
        // The remote render is cleared when the operator asks for resubscription or the render
        // already flagged a reload; SuccessRunnable then attaches again.
        if (needReSubscription || loadTask.videoRender.isNeedReloadStream) {
            loadTask.videoRender.clearRemoteVideoRender();
        }

        // Height is passed before width to match SuccessRunnable's constructor, reversing this
        // method's parameter order.
        TM.postUI(new SuccessRunnable(SubscribeCallback.this, needReSubscription, isClearImage, oriHeight, oriWidth));
    }
}
