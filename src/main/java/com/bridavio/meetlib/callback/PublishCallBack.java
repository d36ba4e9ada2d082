/*
 * Separate success and failure callbacks for starting and stopping video and audio publishing;
 * each failure carries a code and an explanation.
 */
package com.bridavio.meetlib.callback;

public interface PublishCallBack {
    void startVideoSuccess();

    void startVideoFailed(int code, String explain);

    void stopVideoSuccess();

    void stopVideoFailed(int code, String explain);

    void startAudioSuccess();

    void startAudioFailed(int code, String explain);

    void stopAudioSuccess();

    void stopAudioFailed(int code, String explain);
}
