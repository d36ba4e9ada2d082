/*
 * Completes a load begun by LoadRemoteStreamRunnable once SubscribeCallback reports success. It
 * records the shown stream id and original size, clears the canvas on a switch, attaches the
 * stream to fullRenderer and applies mixed or full-screen layout. It then registers the loading
 * listener, clears isApplying and reports success. The booleans come from the subscription result
 * and from the local-stream flag captured in SubscribeCallback, while isNeedReloadStream is read
 * from the render as it stands.
 */
package com.bridavio.meetlib.widget;

import android.view.View;

import com.bridavio.meetlib.util.LogUtils;

final class SuccessRunnable implements Runnable {
    final SubscribeCallback subscribeCallback;
    /**
     * needReSubscription from the result; when true, this task's stream replaces lastRemoteStream
     * and is attached.
     */
    final boolean resubscribed;
    final boolean loadedLocal;
    final int height;
    final int width;

    SuccessRunnable(SubscribeCallback subscribeCallback, boolean resubscribed, boolean loadedLocal, int height, int width) {
        this.subscribeCallback = subscribeCallback;
        this.resubscribed = resubscribed;
        this.loadedLocal = loadedLocal;
        this.height = height;
        this.width = width;
    }

    @Override
    public final void run() {
        // The views are checked again at run time. This exit, like the one in SubscribeCallback,
        // clears isApplying.
        if (subscribeCallback.loadTask.videoRender.fullRenderer == null || subscribeCallback.loadTask.videoRender.fullRendererProgress == null) {
            subscribeCallback.loadTask.videoRender.removeVideoBalckScreenRunnable();
            subscribeCallback.loadTask.videoRender.isApplying = false;
            subscribeCallback.loadTask.callback.onFailed(1, "控件为空");
            LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + subscribeCallback.loadTask.streamId + "---画布id:" + subscribeCallback.loadTask.videoRender.videoRenderViewId + "--------失败原因：-----》控件为空");
            return;
        }
        subscribeCallback.loadTask.videoRender.lastRemoteStreamId = subscribeCallback.loadTask.streamId;
        //切换其他流后，清空画布
        if (resubscribed || loadedLocal || subscribeCallback.loadTask.videoRender.isNeedReloadStream) {
            // For example, resubscribed=false with loadedLocal=true clears the image left by the
            // local stream before the remote one is reattached below.
            subscribeCallback.loadTask.videoRender.fullRenderer.clearImage();
        }

        if (!subscribeCallback.loadTask.videoRender.isHideLoadProgress) {
            subscribeCallback.loadTask.videoRender.fullRendererProgress.setVisibility(View.VISIBLE);
        }

        //显示远程流
        subscribeCallback.loadTask.videoRender.isShowRemoteStreamVideo = true;

        //当前正在显示的流
        subscribeCallback.loadTask.videoRender.lastRemoteStreamId = subscribeCallback.loadTask.streamId;

        //保存原始宽高
        subscribeCallback.loadTask.videoRender.oriHeight = height;
        subscribeCallback.loadTask.videoRender.oriWidth = width;


        //以前没有订阅过的，订阅后赋值
        if (resubscribed) {
            // Clearing the flag here means the reattach block below runs only when loadedLocal is
            // set. For example, resubscribed=true, loadedLocal=false and isNeedReloadStream=true
            // attaches once here and skips the second block.
            subscribeCallback.loadTask.videoRender.isNeedReloadStream = false;
            LogUtils.debugInfo("订阅了新的连接，赋值");
            subscribeCallback.loadTask.videoRender.lastRemoteStream = subscribeCallback.loadTask.stream;
            // enableVideo precedes attach; an exception is printed and the load still reports
            // success.
            try {
                subscribeCallback.loadTask.videoRender.lastRemoteStream.enableVideo();
                subscribeCallback.loadTask.videoRender.lastRemoteStream.attach(subscribeCallback.loadTask.videoRender.fullRenderer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // One of the two layout calls always runs, whichever flags were set.
        if (subscribeCallback.loadTask.videoRender.isNeedMixScreen) {
            subscribeCallback.loadTask.videoRender.mixScreenRenderer();
        } else {
            subscribeCallback.loadTask.videoRender.mixScreenToFull();
        }

        // Without resubscription, this reattaches the lastRemoteStream the render already held
        // rather than this task's stream. Failures are logged, not reported.
        if (loadedLocal || subscribeCallback.loadTask.videoRender.isNeedReloadStream) {
            LogUtils.debugInfo("加载过本地的，重新attach");
            subscribeCallback.loadTask.videoRender.isNeedReloadStream = false;
            try {
                subscribeCallback.loadTask.videoRender.lastRemoteStream.enableVideo();
                subscribeCallback.loadTask.videoRender.lastRemoteStream.attach(subscribeCallback.loadTask.videoRender.fullRenderer);

            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.debugInfo("attach渲染远程刘失败：" + e.getMessage());
            }
        }

        subscribeCallback.loadTask.videoRender.addVideoLoadingListener();

        LogUtils.debugInfo("loadRemoteStream2 是否需要重新订阅:" + resubscribed);
        // isApplying is cleared before onSuccess, so a caller reacting to success already sees the
        // render as not applying.
        subscribeCallback.loadTask.videoRender.isApplying = false;
        subscribeCallback.loadTask.callback.onSuccess();
        LogUtils.debugInfo("---------------------------------结束loadRemoteStream------------当前流：" + subscribeCallback.loadTask.streamId + "---画布id:" + subscribeCallback.loadTask.videoRender.videoRenderViewId + "-------------");
    }
}
