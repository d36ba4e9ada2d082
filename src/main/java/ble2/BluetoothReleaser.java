package ble2;

import android.bluetooth.BluetoothAdapter;

import java.lang.reflect.Method;

import log.LogUtil2;

/**
 * Frees the scan clients the system Bluetooth stack keeps for this app (a stack holds only a
 * few, and one left behind by an earlier scan makes a new scan fail to register).
 */
public final class BluetoothReleaser {
    private static final int MAX_CLIENT_ID = 40;

    private BluetoothReleaser() {
    }

    /**
     * Unregisters client ids 0..40 on the stack's gatt service; true when the service was
     * reached, false when the adapter is off or the hidden calls are not there.
     */
    public static boolean release() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        }
        try {
            Object manager = BluetoothReflection.getManager(adapter);
            if (manager == null) {
                return false;
            }
            Object gatt = BluetoothReflection.getGatt(manager);
            if (gatt == null) {
                return false;
            }
            Method unregister = BluetoothReflection.findMethodOf(gatt, "unregisterClient", int.class);
            for (int id = 0; id <= MAX_CLIENT_ID; id++) {
                try {
                    unregister.invoke(gatt, id);
                } catch (Exception ignored) {
                    // an id that is not registered
                }
            }
            return true;
        } catch (Exception e) {
            LogUtil2.debug("BluetoothReleaser", "release failed: " + e);
            return false;
        }
    }
}
