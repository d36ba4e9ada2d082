package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Looks a BLE device up by its MAC address on the phone's adapter.
 */
public final class BleDeviceFinder {
    private static final BleDeviceFinder INSTANCE = new BleDeviceFinder();

    private BleDeviceFinder() {
    }

    public static BleDeviceFinder getInstance() {
        return INSTANCE;
    }

    /**
     * Null when the phone has no adapter or the address is not a valid MAC.
     */
    public BluetoothDevice getDevice(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return null;
        }
        return adapter.getRemoteDevice(mac);
    }
}
