/*
 * Publish callback for an open-audio command aimed at the current user. Success tells the audio
 * listener, if set, to unmute self, and failure is ignored.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

final class UnmuteSelfCallback implements MeetCallBack {
    final ConferenceClient client;

    UnmuteSelfCallback(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(Object o) {
        if (client.audioChangeListener != null) {
            client.audioChangeListener.unmuteSelfAudio();
        }
    }

    @Override
    public void onFailed(int i, String s) {
    }
}
