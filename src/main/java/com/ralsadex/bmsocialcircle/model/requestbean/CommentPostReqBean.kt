/*
 * Immutable values for commenting on a post: its id, the text, a photo and a nickname.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

data class CommentPostReqBean(
    val postId: Long,
    val commentContent: String,
    val userProfilePhoto: String,
    val userNickName: String,
)
