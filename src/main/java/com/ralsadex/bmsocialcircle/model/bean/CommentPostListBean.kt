/*
 * Holds one comment with its author, reply and like fields; only likeNum and likeStatus are var,
 * so a like can be updated on the same instance while every other field stays fixed.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmsocialcircle.ui.adapter.BaseIdProvider

data class CommentPostListBean(
    val userId: String,
    val auditStatus: String,
    val commentContent: String,
    val commentId: String,
    val createTime: Long,
    val creator: String,
    val currentTime: Long,
    val deleteFlag: Int,
    val id: String,
    var likeNum: Int,
    var likeStatus: Int,
    val nickName: String,
    val officialFlag: Int,
    val oriAccountId: String,
    val oriId: String,
    val oriNickName: String,
    val oriOfficialFlag: Int,
    val phone: Any,
    val postContent: Any,
    val replyInfo: ReplyInfoBean?,
    val replyNum: String,
    val replyStatus: String,
    val showDelete: String,
    val type: String,
    val updateTime: Long,
    val updator: String,
    val userProfilePhoto: String,
    val floorNum: String?,
) : BaseIdProvider {
    /**
     * Returns id, not commentId, as the key BaseIdProvider sees.
     */
    override val baseId: String get() {
        return id
    }
}
