package com.ralsadex.libsoftap.ble.search;

/**
 * Runs an ICircleTask in search circles.
 */
public interface ICircleDriver {

    void start(CircleDriverConfig config);

    void stop(boolean needStop);
}
