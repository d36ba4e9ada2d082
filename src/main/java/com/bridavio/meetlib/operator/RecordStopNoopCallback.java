/*
 * Callback passed to RecordManager.stopCurrentRecord when a screen-cast stream is removed. Both
 * outcomes are ignored.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

final class RecordStopNoopCallback implements MeetCallBack {
    final ConferenceClient client;

    RecordStopNoopCallback(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onFailed(int i, String s) {
    }
}
