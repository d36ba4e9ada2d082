package com.ralsadex.bmdiscover.model.bean

/**
 * Carries one circle record: name, description, two images, position, delete flag, and creation
 * and update stamps and authors.
 */
data class AllCircleListBean(
    val circleDesc: String,
    val circleImage: String,
    val circleRecImage: String,
    val circleName: String,
    val createTime: Long,
    val creator: String,
    val deleteFlag: Int,
    val id: String,
    val position: String,
    val updateTime: Long,
    val updator: String
)
