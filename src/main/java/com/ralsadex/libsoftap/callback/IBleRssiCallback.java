/*
 * Receives RSSI readings one at a time, then one call when reading is finished.
 */
package com.ralsadex.libsoftap.callback;

public interface IBleRssiCallback {

    /**
     * 上报rssi值
     * @param rssi
     */
    void onRssiCallback(int rssi);

    /**
     * finish
     */
    void onReadRssiFinish();
}
