/*
 * Exposes the fragment's device-list dialog as a one-argument function that callers invoke with
 * the devices to show.
 */
package com.galvavia.fragment

import com.ralsadex.bmdb.iot.entities.Device

/**
 * 显示设备列表触发列表弹框
 */
internal class DeviceListShower(
    private val fragment: AIAsstFragment
) : Function1<List<Device>, Unit> {

    override operator fun invoke(deviceList: List<Device>) {
        fragment.showDeviceListDialog(deviceList)
    }
}
