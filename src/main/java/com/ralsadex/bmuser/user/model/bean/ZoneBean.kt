package com.ralsadex.bmuser.user.model.bean

/**
 * 活动专区数据
 */
data class ZoneBean(
    /**
     * 活动icon
     */
    val activityIcon: String?,
    /**
     * 活动名称
     */
    val activityName: String?,
    /**
     * 活动类型
     */
    val activityType: String?,
    /**
     * 活动路径
     */
    val activityUrl: String?,
    /**
     * 国家码
     */
    val areaCode: String?
)
