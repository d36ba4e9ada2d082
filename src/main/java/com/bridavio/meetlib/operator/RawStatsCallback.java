/*
 * Hands the raw WebRTC stats report unchanged to the MeetCallBack and leaves any parsing to the
 * receiver; a failure is reported as 6046 with a fixed message, and the ErrorInfo2 details are not
 * passed on.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

import org.webrtc.RTCStatsReport;

/**
 * @Title RawStatsCallback
 * @Description 获取发送流状态的回调
 */
final class RawStatsCallback implements ResultCallback2<RTCStatsReport> {
    PublishManager publishManager;
    MeetCallBack callback;

    RawStatsCallback(PublishManager publishManager, MeetCallBack callback) {
        this.publishManager = publishManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(RTCStatsReport mStatsReport) {
        callback.onSuccess(mStatsReport);
    }

    @Override
    public void onFailure(ErrorInfo2 errorInfo) {
        callback.onFailed(6046, "获取推送视频状况失败");
    }
}
