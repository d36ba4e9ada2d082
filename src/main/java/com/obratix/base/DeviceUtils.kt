/*
 * Reads devices from DeviceCache and derives a nickname list and connect-type checks from them.
 */
package com.obratix.base

import android.text.TextUtils
import app.appinfo.db.DeviceCache
import com.ralsadex.bmdb.iot.entities.Device

object DeviceUtils {
    /**
     * 获得所有的设备
     */
    val devices: List<Device>?
        get() {
            var devices: List<Device>? = null
            try {
                // A failing cache read is printed and yields null, which getNickNames treats as
                // having no devices.
                devices = DeviceCache.getInstance().allDevices
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return devices
        }

    /**
     * 获得所有设备的昵称
     */
    fun getNickNames(devices: List<Device>? = this.devices): ArrayList<String> {
        val nickNames = ArrayList<String>()
        devices?.let {
            for (device in devices) {
                // Null or empty nicknames are skipped, and duplicate names are kept.
                if (!TextUtils.isEmpty(device.nickName)) {
                    nickNames.add(device.nickName)
                }
            }
        }
        return nickNames
    }

    /**
     * ble 或 蓝牙快连
     */
    fun isFastConnect(connectType: String?): Boolean {
        // Exact, case-sensitive match, so null or "BLE" gives false.
        return connectType == "bt_fast" || connectType == "ble"
    }

    /**
     * 兼容模式开关，当前固定关闭
     */
    fun isLegacyMode(): Boolean {
        return false
    }


}
