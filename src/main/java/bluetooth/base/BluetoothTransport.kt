/*
 * Base transport that holds one optional session per instance and makes subclasses handle incoming
 * bytes. The state listener lives in the companion object and is shared by all transports.
 */
package bluetooth.base

abstract class BluetoothTransport : BluetoothCallbacks {

    companion object {
        /**
         * One listener for every transport; setting null clears it for all of them.
         */
        private var listener: StateListener? = null

        fun getListener(): StateListener? {
            return listener
        }

        fun setListener(listener: StateListener?) {
            this.listener = listener
        }

    }

    private var session: BluetoothSession? = null

    fun getSession(): BluetoothSession? {
        return session
    }

    fun setSession(session: BluetoothSession?) {
        this.session = session
    }

    abstract override fun onDataReceived(data: ByteArray)

    interface StateListener {
        fun onConnected()
        fun onDisconnected()
        fun onError()
    }

}
