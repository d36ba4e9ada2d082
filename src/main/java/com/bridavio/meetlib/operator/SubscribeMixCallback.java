package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

import org.webrtc.RTCStatsReport;

/**
 * The stats of the mix subscription, asked for by the audio-flow check: tells the check whether
 * audio still arrives on the mix.
 */
final class SubscribeMixCallback implements ResultCallback2<RTCStatsReport> {
    final PublishCleaner mixStreamManager;
    final MeetCallBack<Boolean> counter;

    SubscribeMixCallback(PublishCleaner mixStreamManager, MeetCallBack<Boolean> counter) {
        this.mixStreamManager = mixStreamManager;
        this.counter = counter;
    }

    @Override
    public void onSuccess(RTCStatsReport report) {
        counter.onSuccess(mixStreamManager.hasInboundAudio(report));
    }

    @Override
    public void onFailure(ErrorInfo2 error) {
        counter.onFailed(error != null ? error.errorCode : 1, error != null ? error.errorMessage : "");
    }
}
