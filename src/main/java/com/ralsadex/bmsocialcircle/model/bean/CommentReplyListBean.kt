/*
 * Carries one comment or reply record; as a data class its equals and hashCode cover every
 * constructor property, and it supplies id to BaseIdProvider.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmsocialcircle.ui.adapter.BaseIdProvider

/**
 * Only likeNum and likeStatus are var; editing them in place changes equality and hash results.
 */
data class CommentReplyListBean(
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
        val oriUserId: String,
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
        val userProfilePhoto: String
) :BaseIdProvider {
        /**
         * Keyed by id, not commentId or userId.
         */
        override val baseId: String
                get() = id

}
