/*
 * Receives bytes read from a device and write results with their UUID.
 */
package com.ralsadex.libsoftap.ble;

public interface BleOperatorCallback {
    void onReadData(byte[] data);

    void onWriteCallback(int result, String uuid);
}
