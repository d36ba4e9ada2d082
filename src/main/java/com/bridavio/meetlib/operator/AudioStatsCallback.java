package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.AudioStats;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

import org.webrtc.RTCStatsReport;

/**
 * Turns the stats report of the mix subscription into AudioStats over the caller's interval
 * (checkNum seconds). A report that gives no stats fails with 6045.
 */
public final class AudioStatsCallback implements ResultCallback2<RTCStatsReport> {
    final PublishCleaner mixStreamManager;
    final MeetCallBack<AudioStats> callBack;
    final int checkNum;

    public AudioStatsCallback(PublishCleaner mixStreamManager, MeetCallBack<AudioStats> callBack, int checkNum) {
        this.mixStreamManager = mixStreamManager;
        this.callBack = callBack;
        this.checkNum = checkNum;
    }

    @Override
    public void onSuccess(RTCStatsReport report) {
        AudioStats stats = mixStreamManager.buildAudioStats(report, checkNum);
        if (stats != null) {
            callBack.onSuccess(stats);
        } else {
            callBack.onFailed(6045, "当前音频流不存在");
        }
    }

    @Override
    public void onFailure(ErrorInfo2 error) {
        callBack.onFailed(error != null ? error.errorCode : 6045, error != null ? error.errorMessage : "");
    }
}
