// Stand-in for inuker BluetoothKit (com.inuker.bluetooth:library, not served): BleGattProfile, the
// services of a connected BLE device. The app's code only passes it on.
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
}
