/*
 * Handles view mode switch requests and results for a viewer, and watches video frames to report a
 * switch as done. The frame observer looks up the switch time for the session's current channel
 * index in viewModeResult. On the first frame with a later timestamp, it unregisters itself from
 * the VideoController and reports the view mode on a pool thread. The other callbacks fetch the
 * viewer's callback from ViewerRtcApi and log.
 */
package viewmode;

import com.ralsadex.rtc.business.live.video.FrameObserver;
import com.ralsadex.rtc.business.live.video.VideoController;

import com.ralsadex.rtcframework.utils.thread.ThreadPoolUtil;

import live.viewer.ViewerRtcApi;

import java.util.List;

import handler.BaseHandler;
import handler.ComponentProvider;

import logging.Logger;

import tcl.webrtc.VideoFrame;

public class ViewModeHandler extends BaseHandler implements ViewModeCallback {
    /**
     * Read by the frame observer, both for the switch times and for the view mode it reports.
     */
    private SwitchResult viewModeResult;
    private FrameObserver videoListener = new FrameObserver() {
        @Override
        public void onFrame(VideoFrame videoFrame, long ssrc) {
            //取当前通道的切换时间，与帧时间戳比较
            long switchTime = findSwitchTime(viewModeResult.getItems(), String.valueOf(getProvider().getComponent(ViewerRtcApi.class).getData().getSessionInfo().getChannelIndex()));
            Logger.info(getLogTag(), "onFrame frame timestamp = " + videoFrame.getTimestamp() + " switchTime = " + switchTime);
            // With a switch time of 250, a frame stamped 250 is still ignored and one stamped 260
            // triggers the report; a switch time of 0 lets any positive timestamp through.
            if (videoFrame.getTimestamp() > switchTime) {
                //时间戳在切换模式完成后的帧上报, 上报结果回调
                getProvider().getComponent(VideoController.class).removeFrameObserver(videoListener);
                Logger.info(getLogTag(), "submit to thread pool");
                //在线程池中上报结果
                ThreadPoolUtil.submit(new Runnable() {
                    @Override
                    public void run() {
                        onCallbackSuccess(viewModeResult.getViewMode());
                    }
                });
                Logger.info(getLogTag(), "end observer");
            }
        }
    };

    public ViewModeHandler(ComponentProvider provider, String name) {
        super(provider, name);
    }

    private void onCallbackFail(int code) {
        Logger.info(getLogTag(), "callbackFail, errorCode = " + code);
        getProvider().getComponent(ViewerRtcApi.class).getData().getCallback();
        Logger.warn(getLogTag(), "callbackFail callback is null, return");
    }

    private void onCallbackSuccess(int viewMode) {
        Logger.info(getLogTag(), "callbackSuccess, viewMode = " + viewMode);
        getProvider().getComponent(ViewerRtcApi.class).getData().getCallback();
        Logger.warn(getLogTag(), "callbackSuccess callback is null, return");
    }

    /**
     * Returns the time of the first item whose name equals the channel id; a null or empty list,
     * or no match, gives 0.
     */
    private long findSwitchTime(List<SwitchTimeItem> items, String currentChannelId) {
        if (items == null || items.size() == 0) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName().equals(currentChannelId)) {
                return items.get(i).getTime();
            }
        }
        return 0;
    }

    private String getLogTag() {
        // The handler's name is put in front of the class name, so each instance logs under its
        // own tag.
        return getName() + "ViewModeHandler";
    }

    @Override
    public void onSwitchResult(SwitchResult result) {
        // A null result is reported as a failure with code 2.
        if (result == null) {
            Logger.warn(getLogTag(), "viewModeNotify switchViewModeResult is null, return");
            onCallbackFail(2);
            return;
        }
        getProvider().getComponent(ViewerRtcApi.class).getData().getCallback();
        Logger.warn(getLogTag(), "viewModeNotify callback is null, return");
    }

    @Override
    public void onSwitchViewMode(int viewMode, boolean isUseDataChannel) {
        Logger.info(getLogTag(), "switchViewMode viewMode = " + viewMode + " isUseDataChannel = " + isUseDataChannel);
        getProvider().getComponent(ViewerRtcApi.class).getData().getCallback();
        Logger.warn(getLogTag(), "switchViewMode callback is null, return");
    }
}
