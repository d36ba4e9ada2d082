package com.ralsadex.bmiot.beans.groupcontrol

/**
 * 编辑-更新请求参数
 *
 * @property centralControlId 群控id
 * @property familyId 家庭id
 * @property deviceIds 设备id列表
 */
data class GroupControlEditParam(
    val centralControlId: String,
    val familyId: String,
    val deviceIds: List<String>
)
