/*
 * Mute result: success names the affected stream id, and failure gives a reason.
 */
package com.bridavio.meetlib.callback;

public interface MuteAudioCallback {
    void onSuccess(String streamId);
    void onFailed(String reason);
}
