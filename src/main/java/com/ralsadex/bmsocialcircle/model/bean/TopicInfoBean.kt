/*
 * Minimal topic reference with a required id and a nullable name.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class TopicInfoBean(
    val id: String,
    val topicName: String?
)
