/*
 * Holds one reply record as an immutable value, with equality, copy and toString generated over
 * every field.
 */
package com.ralsadex.bmsocialcircle.model.bean

/**
 * All fields are non-null types; phone, postContent, replyInfo, replyStatus and showDelete are
 * typed Any, so any object fits and callers must cast before use.
 */
data class ReplyInfoBean(
    val userId: String,
    val auditStatus: String,
    val commentContent: String,
    val commentId: String,
    val createTime: Long,
    val creator: String,
    val currentTime: Long,
    val deleteFlag: Int,
    val id: String,
    val likeNum: Int,
    val likeStatus: Int,
    val nickName: String,
    val officialFlag: Int,
    val oriAccountId: String,
    val oriId: String,
    val oriNickName: String,
    val phone: Any,
    val postContent: Any,
    val replyInfo: Any,
    val replyNum: String,
    val replyStatus: Any,
    val showDelete: Any,
    val type: String,
    val updateTime: Long,
    val updator: String,
    val userProfilePhoto: String
)
