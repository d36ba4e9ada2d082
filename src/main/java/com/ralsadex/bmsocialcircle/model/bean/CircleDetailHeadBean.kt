/*
 * Holds a circle's header details, member preview images and count, and its topics.
 */
package com.ralsadex.bmsocialcircle.model.bean

/**
 * topicList is the only var, so topics can be set or replaced after the head is built.
 */
data class CircleDetailHeadBean(
    val circleDesc: String,
    val circleImage: String,
    val circleName: String,
    val createTime: Long,
    val creator: String,
    val deleteFlag: Int,
    val id: String,
    val memberImages: List<String>?,
    val memberNum: Int,
    val position: String,
    val updateTime: Long,
    val updator: String,
    var topicList: List<CircleDetailTopicListData>?
)
