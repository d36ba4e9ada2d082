/*
 * An internal holder whose companion exposes resolve as a static method to Java callers.
 */
package bluetooth.state

internal class BluetoothStatusHolder {
    companion object {
        @JvmStatic
        fun resolve(data: BluetoothStatusHolder): String {
            throw NullPointerException()
        }
    }
}
