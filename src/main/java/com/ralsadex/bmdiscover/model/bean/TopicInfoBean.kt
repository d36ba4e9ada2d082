/*
 * Pairs a topic id with a topic name that may be null.
 */
package com.ralsadex.bmdiscover.model.bean

data class TopicInfoBean (
        val id: String,
        val topicName: String?
)
