package app.blecallback;

import com.ralsadex.libconfignet.ble.data.ConfigNetDevice;

import app.bleerror.BleException;

/**
 * Devices found by a BLE scan, or the error that stopped it.
 */
public interface ScanListener {

    void onDeviceFound(ConfigNetDevice device);

    void onError(BleException error);
}
