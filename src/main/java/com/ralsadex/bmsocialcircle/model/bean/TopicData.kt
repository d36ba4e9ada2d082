/*
 * Pairs a list of topics with its Page.
 */
package com.ralsadex.bmsocialcircle.model.bean

/**
 * list is a nullable var, so it may be null or replaced.
 */
data class TopicData(
    var list: List<TopicListBean>?,
    val page: Page
)
