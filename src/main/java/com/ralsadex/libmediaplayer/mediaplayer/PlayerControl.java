/*
 * Declares the calls a player must answer: volume, start, pause, restart and seek, position and
 * duration queries, fullscreen switching, and checks of playback state and buffer percentage.
 */
package com.ralsadex.libmediaplayer.mediaplayer;

public interface PlayerControl {
    void setVolume(int volume);

    int getVolume();

    int getMaxVolume();

    void start(int position);

    void start();

    void pause();

    void unPause();

    void restart();

    long getDuration();

    long getCurrentPosition();

    void seekTo(int position);

    boolean isPlaying();

    void enterFullScreen();

    void exitFullScreen();

    boolean isFullScreen();

    boolean isPreparing();

    boolean isPrepared();

    boolean isIdle();

    boolean isError();

    boolean isCompleted();

    boolean isPaused();

    int getBufferPercentage();
}
