/*
 * Relays system GATT callbacks to one GattEventListener supplied at construction, and drops the
 * BluetoothGatt argument on every call. Where a characteristic or descriptor is involved, it is
 * passed along with the byte array its getValue() returns at the moment the callback runs. The
 * adapter keeps no state of its own beyond the listener reference.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import ble.callback.GattEventListener;

/**
 * Forwards the system GATT callbacks to a {@link GattEventListener}.
 */
public class GattCallbackAdapter extends BluetoothGattCallback {
    /**
     * This is never null-checked, so a null listener makes every overridden callback throw
     * NullPointerException.
     */
    private GattEventListener listener;

    public GattCallbackAdapter(GattEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // A change notification carries no status, so only the characteristic and its current
        // value go to the listener.
        listener.onNotify(characteristic, characteristic.getValue());
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // The status is passed through unchanged, and the value is read from the characteristic
        // object the platform hands in.
        listener.onCharacteristicRead(characteristic, status, characteristic.getValue());
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        listener.onCharacteristicChanged(characteristic, status, characteristic.getValue());
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        listener.onReliableWrite(status, newState);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        listener.onDescriptorRead(descriptor, status, descriptor.getValue());
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // No value is forwarded for a descriptor write; the listener receives only the descriptor
        // and the status.
        listener.onDescriptorWrite(descriptor, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        listener.onMtuChanged(rssi, status);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        listener.onRemoteRssiRead(status);
    }
}
