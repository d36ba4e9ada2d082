package com.ralsadex.bmscreen.model.bean

/**
 * 详情推荐实体
 */
data class DetailRecommend(

    val channelId: String?,

    val pictureUrl: String?,

    val sourceId: String?,

    val title: String?,

    val vid: String?,
) {
}
