/*
 * Boolean callback plus a status and the BleGattProfile that was read.
 */
package ble.callback;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface ProfileListener extends BooleanListener {
    void onProfileRead(int status, BleGattProfile profile);
}
