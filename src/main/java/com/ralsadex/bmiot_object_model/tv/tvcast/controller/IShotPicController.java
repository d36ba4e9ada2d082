/*
 * Starts or stops a screenshot request; init supplies the listener that receives results.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

public interface IShotPicController {
    void init(ShotPicListener listener);

    void play();

    void stop();
}
