/*
 * Implementations drop their registered listener so that later player events reach no one.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

public interface ITCastRecycler {
    void recycleListener();
}
