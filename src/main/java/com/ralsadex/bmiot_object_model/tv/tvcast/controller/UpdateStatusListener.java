package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

public interface UpdateStatusListener {
    /**
     * @param duration current playback position in seconds
     */
    void updateProgress(int duration);

    void updateState(int state);
}
