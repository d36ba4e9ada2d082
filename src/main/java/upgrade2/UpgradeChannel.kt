/*
 * Routes bytes read from a BluetoothTransport session to the listener or, once a child state is
 * set, to that state's receiveData. Other connection types get no session, so nothing is routed
 * through this class.
 */
package upgrade2

import bluetooth.base.BluetoothCallbacks
import bluetooth.base.BluetoothSession
import bluetooth.base.BluetoothTransport

abstract class UpgradeChannel(val connection: BluetoothCallbacks?) {

    protected var child: UpgradeState? = null

    /** bluetooth → 上层回调（仅 child == null 时） */
    var listener: ByteCallback? = null

    init {
        // BluetoothTransport 独有能力
        (connection as? BluetoothTransport)?.setSession(object : BluetoothSession {
            override fun read(response: ByteArray) {
                if (child == null) {
                    listener?.onData(response)
                } else {
                    // child 已激活，直接转
                    child!!.receiveData(response)
                }
            }
        })
    }


    abstract fun enterState(state: UpgradeState)
    abstract fun handleData(data: ByteArray)


}
