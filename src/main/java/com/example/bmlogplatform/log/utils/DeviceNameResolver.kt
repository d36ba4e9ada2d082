/*
 * Picks a display name for a device object of one of three known types. It prefers the first field
 * when StringCheckUtils accepts it and otherwise falls back to a second field. Null, an unknown
 * type or a missing fallback gives an empty string.
 */
package com.example.bmlogplatform.log.utils

import com.example.bmlogplatform.log.bean.MyDevicePro
import com.example.bmlogplatform.log.bean.OptionDeviceBean
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.libbaseui.utils.StringCheckUtils

object DeviceNameResolver {
    // 根据设备类型获取展示名称
    fun getDeviceDisplayName(device: Any?): String {
        if (device == null) return ""
        return when (device) {
            is Device ->
                if (StringCheckUtils.isValidString(device.nickName)) {
                    device.nickName!!
                } else device.deviceName?:""

            is MyDevicePro ->
                if (StringCheckUtils.isValidString(device.devicename)) {
                    device.devicename!!
                } else device.dict?:""

            is OptionDeviceBean ->
                if (StringCheckUtils.isValidString(device.getNickName())) {
                    device.getNickName()!!
                } else device.getDeviceName()?:""

            else -> ""
        }
    }
}
