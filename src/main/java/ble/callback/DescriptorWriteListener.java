/*
 * Boolean callback plus the status of a descriptor write, with no bytes.
 */
package ble.callback;

import android.bluetooth.BluetoothGattDescriptor;

public interface DescriptorWriteListener extends BooleanListener {
    void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status);
}
