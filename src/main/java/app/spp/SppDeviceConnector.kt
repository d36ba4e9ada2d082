/*
 * Adapts the SPPManager singleton to the BluetoothConnector interface for classic SPP links.
 * connect2 wraps the caller's lambdas in SppConnectCallbacks, which update the shared
 * BluetoothConnector state before calling them. write passes exactly two UUID strings to
 * SPPManager.setUuid. Incoming bytes reach the current session through dataListener, which is
 * registered on the first outgoing send rather than at connect.
 */
package app.spp

import android.bluetooth.BluetoothDevice
import app.fileio.Logger
import bluetooth.BluetoothListener
import bluetooth.base.BluetoothConnector
import bluetooth.base.BluetoothTransport
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiCore.bluetooth.classic.SPPManager

class SppDeviceConnector : BluetoothConnector() {
    private val dataListener = object : SPPManager.OnDataListener {
        override fun onDataReceived(data: ByteArray) {
            // Empty packets are dropped, and data is discarded when there is no current session.
            if (data.isEmpty()) return
            getSession()?.read(data)
        }
    }

    /**
     * dataListener is one fixed object, so re-registration happens only when SPPManager holds a
     * different listener, not on every send.
     */
    private fun registerDataListener() {
        if (SPPManager.instance.getDataListener() != dataListener) {
            SPPManager.instance.setDataListener(dataListener)
        }
    }

    /**
     * The receive listener is ensured before writing so that replies reach the session; the
     * calling thread then blocks for 3 ms after each write.
     */
    override fun onDataReceived(data: ByteArray) {
        registerDataListener()
        SPPManager.instance.write(data)
        Thread.sleep(3)
        BluetoothTransport.getListener()?.onError()
    }

    override fun connect2(
        remote: BluetoothDevice,
        startConnect: () -> Unit,
        connectSuccess: () -> Unit,
        disConnected: () -> Unit,
        connectedFail: () -> Unit
    ) {
        SPPManager.instance
            .connect(remote, SppConnectCallbacks(startConnect, connectSuccess, remote, connectedFail, disConnected))
    }

    /**
     * The device argument is not used; the call always goes to the single SPPManager instance.
     */
    override fun disconnect(device: BluetoothDevice?) {
        SPPManager.instance.disconnect()
    }

    override fun close() {
        SPPManager.instance.close()
    }

    /**
     * Any count other than two is only logged, and no UUID is set.
     */
    override fun write(vararg uuid: String) {
        if (uuid.size == 2) {
            SPPManager.instance.setUuid(uuid[0], uuid[1])
        } else {
            Logger.writeLog(tag, "SPP UUID size is error")
        }
    }


    /**
     * All three callbacks share the type () -> Unit, so this positional order must match
     * connect2's call or they would be swapped with no compile error. Disconnect and failure
     * events are filtered by remote's address, while connecting and connected events from any
     * device update the state: 2 on connecting, 3 on connected, -1 on disconnect and -2 on
     * failure.
     */
    private class SppConnectCallbacks(
        private val startConnect: () -> Unit,
        private val connectSuccess: () -> Unit,
        private val remote: BluetoothDevice,
        private val connectedFail: () -> Unit,
        private val disConnected: () -> Unit
    ) : BluetoothListener {
        override fun onDeviceDisconnected(device: BluetoothDevice) {
            if (device.address == remote.address) {
                BluetoothConnector.setState(-1)
                disConnected()
            }
        }

        override fun onDeviceConnecting(device: BluetoothDevice) {
            BluetoothConnector.setState(2)
            startConnect()
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            BluetoothConnector.setState(3)
            connectSuccess()
        }

        override fun onDeviceConnectFailed(device: BluetoothDevice) {
            if (device.address == remote.address) {
                BluetoothConnector.setState(-2)
                connectedFail()
            }
        }
    }
}
