package com.ralsadex.bmiot.beans.groupcontrol

/**
 * 首页群控开关设置结果
 *
 * @property centralControlId 群控id
 * @property isOpen 当前开关状态
 * @property result 是否设置成功
 * @property settingParams 设置结果透传使用
 */
data class GroupControlMainResult(
    val centralControlId: String,
    val isOpen: Boolean,
    val result: Boolean,
    val settingParams: SettingParams? = null
)
