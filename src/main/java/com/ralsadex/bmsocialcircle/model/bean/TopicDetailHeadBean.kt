/*
 * Immutable holder for a topic's header data; equals, hashCode and copy cover all sixteen
 * properties.
 */
package com.ralsadex.bmsocialcircle.model.bean

/**
 * position is typed Any, so readers must cast it before use.
 */
data class TopicDetailHeadBean(
    val browseNum: Int,
    val circleId: String,
    val circleName: String,
    val createTime: Long,
    val creator: String,
    val deleteFlag: Int,
    val id: String,
    val memberImages: List<String>,
    val onlineStatus: Int,
    val participantNum: Int,
    val position: Any,
    val topicDesc: String,
    val topicImage: String,
    val topicName: String,
    val updateTime: Long,
    val updator: String
)
