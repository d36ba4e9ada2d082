/*
 * Turns a successful stats report into AudioStats through PublishCleaner.buildAudioStats, using
 * intervalSeconds as the time between reports for the bitrate, and reports any failure with code
 * 6045 and a fixed message.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

import org.webrtc.RTCStatsReport;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

public final class AudioStatsReportCallback implements ResultCallback2<RTCStatsReport> {

    final PublishCleaner cleaner;
    final MeetCallBack back;
    final int intervalSeconds;

    public AudioStatsReportCallback(PublishCleaner cleaner, MeetCallBack back, int intervalSeconds) {
        this.cleaner = cleaner;
        this.back = back;
        this.intervalSeconds = intervalSeconds;
    }

    public void onFailure(ErrorInfo2 errorInfo2) {
        back.onFailed(6045, "获取音频状况失败");
    }

    public void onSuccess(RTCStatsReport report) {
        back.onSuccess(cleaner.buildAudioStats(report, intervalSeconds));//返回计算的音频体征数值
    }
}
