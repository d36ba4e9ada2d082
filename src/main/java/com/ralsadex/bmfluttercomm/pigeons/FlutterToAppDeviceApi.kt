package com.ralsadex.bmfluttercomm.pigeons

import com.google.gson.Gson

/**
 * Flutter -> App: hands the page the device it shows, read from iFlutterInfo on every call, so a
 * released page gets null.
 */
class FlutterToAppDeviceApi(private val iFlutterInfo: IFlutterInfo) : DevicePigeon.DeviceHostApi {

    override fun getDeviceInfo(): String? {
        val device = iFlutterInfo.getDevice() ?: return null
        return Gson().toJson(device)
    }
}
