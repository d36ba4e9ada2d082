/*
 * Boolean callback plus a descriptor read result with a status and bytes.
 */
package ble.callback;

import android.bluetooth.BluetoothGattDescriptor;

public interface DescriptorReadListener extends BooleanListener {
    void onDescriptorRead(BluetoothGattDescriptor descriptor, int status, byte[] value);
}
