/*
 * Declares a single hook for forwarding one RSSI reading onward.
 */
package com.ralsadex.libsoftap.callback;

public interface IBleRssiDispatcher {

    void onRssiCallback(int rssi);
}
