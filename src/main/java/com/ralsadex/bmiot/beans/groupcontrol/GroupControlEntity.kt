package com.ralsadex.bmiot.beans.groupcontrol

/**
 * allPowerOff alone is nullable, defaulting to null; callers must handle a missing value.
 */
data class GroupControlEntity(
    //群控id
    val centralControlId: String,
    //群控名称
    val centralControlName: String,
    //群控分组标识
    val centralControlIdentifier: String,
    //开启设备数量
    val openedDeviceCount: Int,
    //关闭设备数量
    val closedDeviceCount: Int,
    //群控是否含有设备
    val empty: Boolean,
    //群控设备是否全部离线
    val allOffLine: Boolean,
    //群控设备是否全部关闭
    val allPowerOff: Boolean? = null,
    //总数量
    val totalCount: Int
)
