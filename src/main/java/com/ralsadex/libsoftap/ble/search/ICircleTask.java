package com.ralsadex.libsoftap.ble.search;

/**
 * The work that a CircleDriver starts, pauses and stops in turns.
 */
public interface ICircleTask {

    void start();

    void pause();

    void stop();

    void timeout();
}
