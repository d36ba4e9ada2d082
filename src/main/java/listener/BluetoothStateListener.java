package listener;

/**
 * Bluetooth switched on or off, and a device connected (with its address) or disconnected.
 */
public interface BluetoothStateListener {
    void onBluetoothOn();

    void onBluetoothOff();

    void onBluetoothConnected(String address);

    void onBluetoothDisConnected();
}
