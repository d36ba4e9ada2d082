/*
 * Callback for stopping the screen share during server-disconnect teardown. Both success and
 * failure are ignored.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

final class ServerDisconnectNoopCallback implements MeetCallBack {
    final ConferenceClient client;

    ServerDisconnectNoopCallback(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onFailed(int i, String s) {
    }
}
