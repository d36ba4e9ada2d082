/*
 * Holds one social-circle post as a plain data record: its content, media, author, counters, flags
 * and timestamps, with no behaviour of its own.
 */
package com.ralsadex.bmdiscover.model.bean

/**
 * Only commentNum, likeNum, likeNumTwo and likeStatus are var, so only those can change in place.
 * The counts are Strings, and circleInfo, imageList, topicInfo and videoUrl may be null. Equality
 * and hashCode cover every constructor field, including the mutable ones.
 */
data class SocialCircleListBean(
    val userId: String,
    val allTopFlag: Int,
    val allTopOrder: Int,
    val auditStatus: String,
    val categoryTopFlag: Int,
    val categoryTopOrder: Int,
    val circleInfo: CircleInfoBean?,
    var commentNum: String,
    val createTime: Long,
    val creator: String,
    val currentTime: Long,
    val deleteFlag: Int,
    val homeTopFlag: Int,
    val id: String,
    val imageList: MutableList<String>?,
    var likeNum: String,
    var likeNumTwo: String,
    var likeStatus: Int,
    val maxUserLikeNum: Any,
    val mediaType: String,
    val nickName: String,
    val officialCommentInfo: Any,
    val officialCommentStatus: String,
    val officialFlag: Int,
    val plate: Any,
    val postContent: String,
    val postType: String,
    val productInfo: Any,
    val productNum: String,
    val recommendFlag: Int,
    val relatedId: String,
    val showDelete: String,
    val topicInfo: TopicInfoBean?,
    val updateTime: Long,
    val updator: String,
    val userLikeNum: Any,
    val userProfilePhoto: String,
    val videoUrl: String?,
    val youZanGoodsVo: Any,
    val youzanGoodsId: String
)
