/*
 * A closed set of connection states: Idle, Connecting and Connected are singletons, while
 * Disconnected and Failed carry a mutable info text.
 */
package bluetooth.state

/**
 * 内部蓝牙信号状态
 */
sealed class BluetoothStatus {
    object Idle : BluetoothStatus()
    object Connecting : BluetoothStatus()
    object Connected : BluetoothStatus()
    class Disconnected(var info: String) : BluetoothStatus()
    class Failed(var info: String) : BluetoothStatus()
}
