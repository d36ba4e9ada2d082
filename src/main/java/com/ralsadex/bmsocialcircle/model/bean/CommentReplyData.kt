/*
 * Pairs a non-null list of replies with their Page data.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class CommentReplyData(
    val list: List<CommentReplyListBean>,
    val page: Page
)
