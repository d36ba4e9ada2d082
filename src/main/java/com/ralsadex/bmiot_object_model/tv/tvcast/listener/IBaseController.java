/*
 * Contract for a media player controller covering URL playback, transport and position queries,
 * remote key input and teardown.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.listener;

public interface IBaseController {

    void play(String url,int state);

    int getCurrentPosition();

    int getDuration();

    void pause();

    void resume();

    void seekTo(int msec);

    void stop();

    void release();

    void setKeyCode(int keyCode);

    void destroy();
}
