/*
 * Holds one topic record as an immutable value: its circle link, counters, creator and updater,
 * timestamps, status flags and display text.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class CircleDetailTopicListData(
    val browseNum: Int,
    val circleId: String,
    val circleName: String,
    val createTime: Long,
    val creator: String,
    val deleteFlag: Int,
    val id: String,
    val memberImages: Any,
    val onlineStatus: Int,
    val participantNum: Int,
    val position: String,
    val topicDesc: String,
    val topicImage: String,
    val topicName: String,
    val updateTime: Long,
    val updator: String
)
