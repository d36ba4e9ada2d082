/*
 * Callback contract for reporting each device a scan finds and each scan failure code.
 */
package ble2;

import android.bluetooth.BluetoothDevice;

public interface BleScanListener {

    void onDeviceFound(BluetoothDevice device);

    void onScanFailed(int errorCode);

}
