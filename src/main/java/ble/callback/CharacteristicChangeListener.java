/*
 * Adds to the boolean callback a notice of a characteristic change with its status and bytes.
 */
package ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public interface CharacteristicChangeListener extends BooleanListener{
    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, int status, byte[] value);
}
