/*
 * Carries a reply's target id, text and the replying user's avatar and nickname.
 */
package com.ralsadex.bmdiscover.model.requestbean

data class ReplyReqBean(
    val id: String,
    val replyContent: String,
    val userProfilePhoto: String,
    val userNickName: String
)
