/*
 * Turns the result of a stats request into VideoStats. On success the report goes to
 * collectVideoStats with the interval given at construction, and its result, which may be null, is
 * passed to callback; on failure 6046 is reported.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

import org.webrtc.RTCStatsReport;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

public final class VideoStatsCallback implements ResultCallback2 {
    final HistoryWrapperBuilder builder;
    final MeetCallBack callback;
    /**
     * This must match the time between stats requests, because collectVideoStats divides the
     * counter deltas by it to get fps and bitrate.
     */
    final int intervalSeconds;

    public VideoStatsCallback(HistoryWrapperBuilder b, MeetCallBack cb, int s) {
        this.builder = b;
        this.callback = cb;
        this.intervalSeconds = s;
    }

    @Override
    public void onFailure(ErrorInfo2 e) {
        callback.onFailed(6046, "获取推送视频状况失败");
    }

    @Override
    public void onSuccess(Object reports) {
        callback.onSuccess(builder.collectVideoStats((RTCStatsReport) reports, intervalSeconds));
    }
}
