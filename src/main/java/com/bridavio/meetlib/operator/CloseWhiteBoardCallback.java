/*
 * Result handler for the close-white-board request. Success and failure both clear the cached
 * board URL and tell the meet listener, if present, that the board closed, so local state closes
 * even when the server call fails.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.CacheDataUtil;

final class CloseWhiteBoardCallback implements MeetCallBack {
    final ConferenceClient client;

    CloseWhiteBoardCallback(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(Object o) {

        CacheDataUtil.setWhiteBoardUrl(null);

        if (client.meetListener != null) {
            client.meetListener.onCloseWhiteBoard();
        }
    }

    @Override
    public void onFailed(int i, String s) {
        CacheDataUtil.setWhiteBoardUrl(null);
        if (client.meetListener != null) {
            client.meetListener.onCloseWhiteBoard();
        }
    }
}
