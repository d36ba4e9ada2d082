/*
 * Passes a raw RTCStatsReport straight to the MeetCallBack without computing anything from it; on
 * failure it reports code 6045 with a fixed message, dropping the error's details.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

import org.webrtc.RTCStatsReport;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

final class RawStatsReportCallback implements ResultCallback2<RTCStatsReport> {
    final PublishCleaner cleaner;
    final MeetCallBack back;

    RawStatsReportCallback(PublishCleaner cleaner, MeetCallBack back) {
        this.cleaner = cleaner;
        this.back = back;
    }

    public void onSuccess(RTCStatsReport rtcStatsReport) {
        back.onSuccess(rtcStatsReport);
    }

    public void onFailure(ErrorInfo2 error) {
        back.onFailed(6045, "获取音频状况失败");
    }
}
