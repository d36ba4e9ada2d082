/*
 * Abstract base for Bluetooth connectors. Subclasses implement connect, disconnect, close and
 * write on top of the transport's session and the listener it shares.
 */
package bluetooth.base

import android.bluetooth.BluetoothDevice

abstract class BluetoothConnector : BluetoothTransport() {

    companion object {
        /**
         * Held in the companion object, so one value is shared by every connector instance rather
         * than kept per device.
         */
        private var state = 0

        fun getState(): Int {
            return state
        }

        fun setState(state: Int) {
            this.state = state
        }

    }

    protected val tag: String = this.javaClass.simpleName

    /**
     * 建立连接
     */
    abstract fun connect2(device: BluetoothDevice, onConnected: () -> Unit,
        onDisconnected: () -> Unit, onError: () -> Unit, onFinished: () -> Unit)

    /**
     * 断开连接
     */
    abstract fun disconnect(device: BluetoothDevice? = null)

    abstract fun close()

    abstract fun write(vararg data: String)

}
