/*
 * Rebuilds what groupControlFilter watches for a group: the ids of devices that are not air boxes,
 * plus the group's property names, with three extra properties when centralControlId is "1".
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import com.ralsadex.bmiot.beans.groupcontrol.DeviceBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GroupControlDetailsViewModel.addDevicesPropertiesObserver(
    centralControlId: String?,
    list: MutableList<DeviceBean>,
    data: GroupControlDetailsWrapper
) {
    // The lists are built on Dispatchers.Default, and the also block runs after withContext
    // returns, back on the caller's context; a null properties list becomes an empty mutable list
    // so the additions below still work.
    withContext(Dispatchers.Default) {
        list.filter { !it.airBox }
            .map {
                it.deviceId
            } to (data.data.properties ?: emptyList()).toMutableList()
    }.also {
        val deviceList = it.first
        val propertiesList = it.second
        // Air conditioner central control also watches mode, temperature and wind speed
        if (centralControlId == "1") {
            propertiesList.add("workMode")
            propertiesList.add("targetTemperature")
            propertiesList.add("windSpeed7Gear")
        }
        groupControlFilter.updateFilter(deviceList, propertiesList)
    }
}
