/*
 * Receives the result of the RTMP stream-out request made after join. Success casts it to String
 * and stores it on the client and in CacheDataUtil; failure is ignored.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.CacheDataUtil;

final class RtmpStreamIdCallback implements MeetCallBack {
    final ConferenceClient client;

    RtmpStreamIdCallback(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(Object o) {
        String s = (String) o;
        client.rtmpStreamId = s;
        CacheDataUtil.setRtmpStreamId(client.rtmpStreamId);
    }

    @Override
    public void onFailed(int i, String s) {
    }
}
