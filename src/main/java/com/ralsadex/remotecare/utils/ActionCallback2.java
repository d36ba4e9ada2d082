/*
 * Declares a single no-argument callback that signals an action has finished.
 */
package com.ralsadex.remotecare.utils;

public interface ActionCallback2 {
    void onFinished();
}
