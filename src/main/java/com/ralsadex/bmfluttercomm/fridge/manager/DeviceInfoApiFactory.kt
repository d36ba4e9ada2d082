/*
 * Supplies a FridgeDeviceInfoApi each time it is invoked, so it can serve directly as a lazy
 * initializer.
 */
package com.ralsadex.bmfluttercomm.fridge.manager

import android.content.Context
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmfluttercomm.fridge.pigeons.FridgeDeviceInfoApi
import com.ralsadex.bmfluttercomm.pigeons.IFlutterInfo

internal class DeviceInfoApiFactory(
    private val context: Context,
    private val device: Device?
) : () -> FridgeDeviceInfoApi {

    /**
     * Adapts a fixed, possibly null device to IFlutterInfo, and getDevice returns it unchanged.
     */
    class DeviceProvider(private val device: Device?) : IFlutterInfo {
        override fun getDevice(): Device? {
            return device
        }
    }

    override fun invoke(): FridgeDeviceInfoApi {
        return FridgeDeviceInfoApi(context, DeviceProvider(device))
    }
}
