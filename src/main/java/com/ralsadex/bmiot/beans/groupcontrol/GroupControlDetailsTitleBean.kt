/*
 * Sums one room's device states (power, eco, fresh air, offline) as a detail-list item; eco and
 * fresh-air counts default to 0 when not given.
 */
package com.ralsadex.bmiot.beans.groupcontrol

/**
 *  @description : 连接设备标题
 */

data class GroupControlDetailsTitleBean(
    val centralControlId: String,
    val roomId: String,
    val roomName: String,
    val deviceCount: Int,
    val powerSwitchOnCount: Int,
    val powerSwitchOffCount: Int,
    val ecoOpenCount: Int = 0,
    val ecoCloseCount: Int = 0,
    val freshAirOpenCount: Int = 0,
    val freshAirCloseCount: Int = 0,
    val offlineCount: Int,
    val acDevices: List<DeviceBean> = emptyList()
) : GroupControlDetailsBase {
    /**
     * Constant 4 tags room-title rows.
     */
    override val itemType: Int get() = 4
}
