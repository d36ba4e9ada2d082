/*
 * Carries one room's devices as a detail-list item; isExpand is a var, so expansion can be toggled
 * on the same instance.
 */
package com.ralsadex.bmiot.beans.groupcontrol

/**
 *  @description : 连接设备列表
 */

data class GroupControlDetailsDevicesBean(
    val centralControlId: String,
    val roomId: String,
    val roomName: String,
    val properties: MutableList<String>? = null,
    val deviceList: List<DeviceBean> = emptyList(),
    var isExpand: Boolean = false
) : GroupControlDetailsBase {
    /**
     * Fixed tag 3 sets this row kind apart from the title (4) and top (0) items.
     */
    override val itemType: Int get() = 3
}
