/*
 * ResultListener variant whose results carry a BleGattProfile from the inuker Bluetooth library.
 */
package app.bluetooth;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface GattProfileListener extends ResultListener<BleGattProfile> {
}
