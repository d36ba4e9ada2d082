package com.ralsadex.bmmessage.view.widget.camera.listener;

/**
 * Told when the camera can't be opened, or recording has no microphone permission.
 */
public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
