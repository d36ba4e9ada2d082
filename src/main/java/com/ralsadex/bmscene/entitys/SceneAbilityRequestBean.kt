package com.ralsadex.bmscene.entitys

/**
 * 获取设备能力规则请求体
 */
data class SceneAbilityRequestBean(
        var productKey: String?,
        var groupId: String?,
        var version: String?,
)
