package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

public interface IPlayerController {
    /**
     * init player
     *
     * @param listener user action realize update Listener
     */
    void init(UpdateStatusListener listener);

    /**
     * play video or audio
     *
     * @param path file location
     */
    void play(String path);

    /**
     * pause
     */
    void pause();

    /**
     * stop
     */
    void stop();

    /**
     * resume
     */
    void resume();

    /**
     * get Duration
     *
     * @return duration time
     */
    int getDuration();

    /**
     * get Current Position Time
     *
     * @return current time
     */
    int getCurrentPosition();

    /**
     * seek to
     *
     * @param progress user input time
     */
    void seekTo(int progress);
}
