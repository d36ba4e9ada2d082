/*
 * Tracks playback progress by watching decoded video frames and reports progress and completion to
 * the listeners held by the DataChannelHandlerInterface component. startAlriLor reads the
 * session's start and end timestamps and registers frameCallback. Each frame then turns its actual
 * time into an offset from the start and posts an onProgress dispatch to the thread pool. A
 * complete message records a pending pts, and either a frame reaching it or a 2-second timer calls
 * notifyComplete, which removes the observer and posts onComplete. A seek result cached by
 * setSeekResult is forwarded through SeltaVanSender once a frame reaches its position, then
 * cleared.
 */
package app.playback;

import com.ralsadex.rtc.business.live.video.FrameObserver;
import com.ralsadex.rtc.business.live.video.VideoController;
import com.ralsadex.rtcframework.utils.thread.ThreadPoolUtil;

import handler.ComponentProvider;

import datachannel.DataChannelHandlerInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import playback.PlaybackListener;

import live.viewer.ViewerRtcApi;

import logging.Logger;

import org.json.JSONObject;

import seltavan.SeltaVanSender;
import seltavan.RtcStatus;

import tcl.webrtc.VideoFrame;

public class PlaybackPositionHelper {

    private static final String TAG = "PositionHelper";

    private final ComponentProvider holder;

    //开始时间戳
    private long startTimestamp = 0;
    //结束时间戳
    private long endTimestamp = 0;
    //当前帧时间戳
    private long currentTimestamp = 0;
    //位置
    private long position = 0;

    //等待的complete帧时间戳
    private long pendingCompletePts = -1;
    /**
     * Timestamp of the most recent frame seen by frameCallback, or -1 before any frame;
     * onCompleteReceived uses it to tell whether the end frame has already passed.
     */
    private long lastFramePts = -1;

    /**
     * Cached seek status, held until a frame's timestamp reaches its position and then reported
     * once.
     */
    private RtcStatus seekResult = null;
    /**
     * Wall-clock time of the previous logFrameInfo call; 0 means no frame has been logged yet.
     */
    private long lastCallbackTime = 0;

    public PlaybackPositionHelper(ComponentProvider ctx) {
        holder = ctx;
    }

    /**
     * 报文complete
     * 通知客户端所有的返回的帧数据已经回调完毕
     *
     * @param data 报文内容参数
     */
    public void onCompleteReceived(JSONObject data) {
        Logger.debug(TAG, "receiveComplete");
        // optLong yields 0 when the key is missing.
        long completePts = data.optLong("completePts");
        int reason = data.optInt("reason");
        // Any non-zero reason completes at once, without waiting for frames.
        if (reason != 0) {
            notifyComplete(reason);
            return;
        }
        // A lastFramePts of 0 or less means no frame has arrived yet, so completion waits; for
        // example, lastFramePts 5000 and completePts 8000 waits, while lastFramePts 9000 completes
        // immediately.
        if (lastFramePts <= 0 || lastFramePts < completePts) {
            //当前帧时间戳小于停止时间戳
            pendingCompletePts = completePts;
        } else {
            Logger.debug(TAG, "frame already received completePts");
            notifyComplete(0);
            return;
        }

        //超时时间2秒，如果超时了，就直接回调停止
        ThreadPoolUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Still set only if neither a frame at or past the pending pts nor an earlier
                // notifyComplete has reset it.
                if (pendingCompletePts != -1) {
                    notifyComplete(0);
                }
            }
        }, 2000);
    }

    public void release() {
        Logger.debug(TAG, "release");
    }

    /**
     * 设置seek结果
     *
     * @param seekResult seek结果
     */
    public void setSeekResult(RtcStatus seekResult) {
        this.seekResult = seekResult;
    }

    /**
     * 开始本地播放
     */
    public void startAlriLor(long startPts) {
        Logger.debug(TAG, "startSdcardPlay");
        // Both components are required; without them no observer is registered and progress is
        // never reported.
        VideoController IVideoHandler = holder.get(VideoController.class);
        ViewerRtcApi IRtcHandler = holder.get(ViewerRtcApi.class);
        if (IVideoHandler == null || IRtcHandler == null) {
            Logger.error(TAG, "HandlerHolder or IVideoHandler/IRtcHandler is null, cannot start sdcard play");
            return;
        }
        //开始时间戳
        startTimestamp = IRtcHandler.getData().getStartTimestamp();
        //结束时间戳
        endTimestamp = IRtcHandler.getData().getEndTimestamp();
        //当前位置
        position = 0;
        Logger.debug(TAG, "startSdcardPlay:startTimestamp=" + startTimestamp + ", endTimestamp=" + endTimestamp);
        //添加帧数据回调
        IVideoHandler.addFrameObserver(frameCallback);
    }

    public void stopAlriLor() {
        Logger.debug(TAG, "stopSdcardPlay");
        VideoController IVideoHandler = holder.get(VideoController.class);
        if (IVideoHandler == null) {
            Logger.error(TAG, "HandlerHolder or IVideoHandler is null, cannot stop sdcard play");
            return;
        }
        IVideoHandler.removeFrameObserver(frameCallback);
    }

    private void notifyComplete(int reason) {
        Logger.debug(TAG, "callbackComplete");
        // The observer is removed first so no later frame changes position or triggers a second
        // completion.
        stopAlriLor();
        List<PlaybackListener> listeners = getListeners();
        if (listeners == null || listeners.isEmpty()) {
            Logger.warn(TAG, "No AlriLorListener registered, cannot callback complete");
            return;
        }
        // The listener list is captured now, but dispatchComplete reads the timestamp fields when
        // the task runs.
        ThreadPoolUtil.post(() -> dispatchComplete(listeners, reason));
        // Reached only when listeners exist; with none, the pending value stays set, which is why
        // onFrame also clears it itself.
        pendingCompletePts = -1;
    }

    private void notifyPosition() {
        Logger.debug(TAG, "callbackPosition: startTimestamp=" + startTimestamp
                + ", endTimestamp=" + endTimestamp + ", position=" + position
                + ", currentTimestamp=" + currentTimestamp);
        List<PlaybackListener> listeners = getListeners();
        if (listeners == null || listeners.isEmpty()) {
            Logger.warn(TAG, "No AlriLorListener registered, cannot callback position");
            return;
        }
        // dispatchPosition reads the fields when the task runs, so a later frame may already have
        // moved them.
        ThreadPoolUtil.post(() -> dispatchPosition(listeners));
    }

    private List<PlaybackListener> getListeners() {
        DataChannelHandlerInterface holderAdapter = holder.get(DataChannelHandlerInterface.class);
        if (holderAdapter == null) {
            // Null and an empty list both mean nobody receives callbacks.
            return null;
        }
        return holderAdapter.getListeners();
    }

    private void handleSeekSuccess() {
        Logger.debug(TAG, "handleSeekSuccess");
        List<PlaybackListener> listeners = getListeners();
        if (seekResult == null || listeners == null) {
            Logger.warn(TAG, "handleSeekSuccess: mCacheSeekResult or listeners is null");
            return;
        }
        // Requires getListeners to return a CopyOnWriteArrayList; any other List type makes this
        // cast throw ClassCastException.
        SeltaVanSender.notifyStatus(seekResult, (CopyOnWriteArrayList<PlaybackListener>) listeners);
        long timestamp = seekResult.getTimestamp();
        long distance = (timestamp - startTimestamp);
        // Both branches clear seekResult, so each cached seek result is reported only once.
        if (distance < 0) {
            Logger.warn(TAG, "handleSeekSuccess: distance is negative, return");
            seekResult = null;
            return;
        }
        seekResult = null;
    }

    private void dispatchComplete(List<PlaybackListener> locals, int reason) {
        for (PlaybackListener olistener : locals) {
            if (olistener != null) {
                // Total span of the session. For example, start 1000 and end 61000 give 60000;
                // with position 59000 the listener gets onProgress with position 59001 and
                // currentTimestamp plus 1, then onComplete.
                long length = endTimestamp - startTimestamp;
                // 正常结束时补发一次位置回调
                if (reason == 0 && position > 0 && position < length) {
                    Logger.debug(TAG, "callbackPosition: startTimestamp=" + startTimestamp
                            + ", endTimestamp=" + endTimestamp + ", position=" + (position + 1)
                            + ", currentTimestamp=" + currentTimestamp);
                    olistener.onProgress(currentTimestamp + 1, startTimestamp, endTimestamp, position + 1);
                }
                olistener.onComplete(reason);
            }
        }
    }

    private void dispatchPosition(List<PlaybackListener> listeners) {
        for (PlaybackProgressListener listener : listeners) {
            if (listener != null) {
                listener.onProgress(currentTimestamp, startTimestamp, endTimestamp, position);
            }
        }
    }

    private void logFrameInfo(long frameByPts, long actualTime) {
        int onFrameNum = (int) ((frameByPts + 100) / 6000);
        long callTime = System.currentTimeMillis();
        // Milliseconds since the previous logged frame, or 0 on the first call.
        int gap = (int) (lastCallbackTime > 0 ? callTime - lastCallbackTime : 0);
        lastCallbackTime = callTime;
        Logger.debug(TAG, "onFrameNum=" + onFrameNum + " gap=" + gap
                + " framePts=" + frameByPts
                + " actualTime = " + actualTime);
    }

    //帧数据回调
    private final FrameObserver frameCallback = new FrameObserver() {
        @Override
        public void onFrame(VideoFrame frame, long time) {
            long timestamp = frame.getTimestamp();
            lastFramePts = timestamp;
            logFrameInfo(timestamp, frame.getActualTime());

            // A pending value of -1 never matches, so this applies only after a complete message
            // with a positive pts.
            if (pendingCompletePts > 0 && timestamp >= pendingCompletePts) {
                Logger.debug(TAG, "onFrame: received complete frame, pts=" + timestamp + ", stopping playback");
                notifyComplete(0);
                pendingCompletePts = -1;
                return;
            }

            long actualTime = frame.getActualTime();
            // Progress is posted only when actual time is positive and has changed. For example,
            // startTimestamp 1000 and actual time 4500 give position 3500.
            if (actualTime > 0 && actualTime != currentTimestamp) {
                currentTimestamp = actualTime;
                position = currentTimestamp - startTimestamp;
                notifyPosition();
            }
            // A seek counts as done when the frame's own timestamp, not its actual time, reaches
            // the requested position.
            if (seekResult != null && timestamp >= seekResult.getPosition()) {
                handleSeekSuccess();
            }
        }
    };
}
