package com.ralsadex.bmiot.beans.groupcontrol

/**
 * 设置群控所有房间的开关状态的结果暂存对象
 *
 * @property centralControlId 群控id
 * @property roomId 房间id
 * @property showSwitchOn 开关状态
 */
data class GroupControlRoomSwitchResult(
    val centralControlId: String,
    val roomId: String,
    val showSwitchOn: Boolean,
    val result: Boolean,
    val settingParams: SettingParams? = null
)
