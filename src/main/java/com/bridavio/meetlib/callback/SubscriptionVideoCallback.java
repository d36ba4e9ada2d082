/*
 * Video subscription result: the frame size and whether video is present, or a failure reason.
 */
package com.bridavio.meetlib.callback;

public interface SubscriptionVideoCallback {
    void onSuccess(int width, int height, boolean hasVideo);
    void onFailure(String reason);
}
