/*
 * Immutable data class of a string id, reply text, profile photo and nickname.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

data class ReplyReqBean(
    val id: String,
    val replyContent: String,
    val userProfilePhoto: String,
    val userNickName: String
)
