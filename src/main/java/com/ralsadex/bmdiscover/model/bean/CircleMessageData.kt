/*
 * Pairs one list of circle messages with its page information.
 */
package com.ralsadex.bmdiscover.model.bean

data class CircleMessageData(
    val list: List<CircleMessageListBean>,
    val page: Page
)
