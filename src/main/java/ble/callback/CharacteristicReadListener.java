/*
 * Boolean callback plus a characteristic read result carrying a status and the value read.
 */
package ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public interface CharacteristicReadListener extends BooleanListener {
    void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status, byte[] value);
}
