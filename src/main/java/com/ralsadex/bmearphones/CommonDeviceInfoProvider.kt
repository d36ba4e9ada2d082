/*
 * Exposes the manager's device through HasDevice, reading it on every call so later reassignments
 * show through.
 */
package com.ralsadex.bmearphones

import com.ralsadex.bmearphones.beans.FlutterEarphoneDevice

class CommonDeviceInfoProvider(private val dataManger: FlutterMessengerManager) : HasDevice{
    override fun getDevice(): FlutterEarphoneDevice? {
        return dataManger.device
    }
}
