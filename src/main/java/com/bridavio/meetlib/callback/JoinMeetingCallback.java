/*
 * Join result: success says whether it was a reconnect, and failure gives a code and text.
 */
package com.bridavio.meetlib.callback;

public interface JoinMeetingCallback {
    void onSuccess(boolean isReconnect);
    void onFailure(int code, String information);
}
