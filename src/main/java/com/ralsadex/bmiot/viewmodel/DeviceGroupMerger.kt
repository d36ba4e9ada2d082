/*
 * Joins the current-family devices with the group control list, setting isSupportGroupControl on
 * the first device only when both lists are non-empty, then publishes the device list to the
 * shared LiveData.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlInfoPojo
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper

/**
 * 将新的设备列表设置到全局的LiveData中
 */
internal val DeviceGroupMerger = fun(
    deviceList: List<Device>,
    groupControlList: List<GroupControlInfoPojo>
): List<Device> {
    if (groupControlList.isNotEmpty() && deviceList.isNotEmpty()) {
        deviceList[0].isSupportGroupControl = true
    }
    IotDeviceEventHelper.setLiveDataDeviceList(deviceList)
    return deviceList
}
