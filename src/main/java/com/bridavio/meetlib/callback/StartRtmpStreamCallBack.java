/*
 * Returns the Rtmp session id on success, or a code and explanation on failure.
 */
package com.bridavio.meetlib.callback;

public interface StartRtmpStreamCallBack {
    void onSuccess(String rtmpSessionId);
    void onFailed(int errorCode, String explain);
}
