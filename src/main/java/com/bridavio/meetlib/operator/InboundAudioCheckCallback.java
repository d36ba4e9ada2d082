/*
 * Passes a stats report to PublishCleaner.hasInboundAudio and hands the boolean (whether audio
 * bytes changed since the last check) to the MeetCallBack. Failures go out with code 1 and the
 * error message, and an exception thrown while reporting is printed, not rethrown.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

import org.webrtc.RTCStatsReport;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

final class InboundAudioCheckCallback implements ResultCallback2<RTCStatsReport> {
    final PublishCleaner cleaner;
    final MeetCallBack back;

    InboundAudioCheckCallback(PublishCleaner cleaner, MeetCallBack back) {
        this.cleaner = cleaner;
        this.back = back;
    }

    public void onSuccess(RTCStatsReport obj) {

        back.onSuccess(cleaner.hasInboundAudio(obj));//是否接收到音频了
    }

    public void onFailure(ErrorInfo2 error) {
        try {
            back.onFailed(1, error.message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
