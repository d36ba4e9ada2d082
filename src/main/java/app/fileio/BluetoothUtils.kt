/*
 * Looks up the system BluetoothManager from a Context and hands out its adapter, which is null on
 * devices without Bluetooth.
 */
package app.fileio

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

object BluetoothUtils {

    fun getAdapter2(context: Context): BluetoothAdapter? {
        val manager = getManager(context)
        return manager.adapter
    }

    fun getManager(context: Context): BluetoothManager {
        return context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }
}
