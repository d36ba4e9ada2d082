/*
 * Gathers in one interface the characteristic, descriptor and MTU events of the single-purpose
 * listeners, plus RSSI, reliable-write and notify events. Unlike those listeners it does not
 * extend BooleanListener, so an implementer must handle all eight methods.
 */
package ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 *
 * 自定义监听器
 *
 * */
public interface GattEventListener {

    void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status, byte[] value);

    void onMtuChanged(int mtu, int status);

    void onDescriptorRead(BluetoothGattDescriptor descriptor, int status, byte[] value);

    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, int status, byte[] value);

    void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status);

    void onRemoteRssiRead(int rssi);

    void onReliableWrite(int mtu, int status);

    /**
     * Unlike onCharacteristicChanged, onNotify carries no status.
     */
    void onNotify(BluetoothGattCharacteristic characteristic, byte[] value);

}
