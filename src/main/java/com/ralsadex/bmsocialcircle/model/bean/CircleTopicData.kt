/*
 * Holds a list of topic entries together with a Page value.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class CircleTopicData(
    val list: List<CircleTopicListBean>,
    val page: Page
)
