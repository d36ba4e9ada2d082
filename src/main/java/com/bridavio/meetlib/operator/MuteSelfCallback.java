/*
 * Callback for the local closeVideo call made when a close-audio command targets the current user.
 * Success logs and tells the audio listener, if set, to mute self; failure is ignored.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

final class MuteSelfCallback implements MeetCallBack {
    final ConferenceClient client;

    MuteSelfCallback(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(Object o) {
        LogUtils.debugInfo("关闭自己的音频");
        if (client.audioChangeListener != null) {
            client.audioChangeListener.muteSelfAudio();
        }
    }

    @Override
    public void onFailed(int i, String s) {
    }
}
