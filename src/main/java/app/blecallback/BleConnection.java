package app.blecallback;

import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;

/**
 * The link to one BLE device: find it by address, connect to it, write to it.
 */
public interface BleConnection {

    Observable<BluetoothDevice> getDevice(String address);

    Observable<Boolean> connect(BluetoothDevice device, int retryNumber, int timeout);

    Observable<Boolean> sendWithTimeout(String data, int timeoutSeconds);
}
