/*
 * Callback that hands a device list to the fragment, which shows it in a dialog.
 */
package com.galvavia.fragment

import com.ralsadex.bmdb.iot.entities.Device

/**
 * 显示设备列表弹窗
 */
internal class ShowDeviceListAction(private val fragment: GalvaViaFragment) : (List<Device>) -> Unit {
    override fun invoke(devices: List<Device>) {
        fragment.showDeviceListDialog(devices)
    }
}
