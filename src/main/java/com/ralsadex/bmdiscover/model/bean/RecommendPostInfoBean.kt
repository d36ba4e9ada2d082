/*
 * Holds one recommended post: author, media, circle, topic, like and comment counts, and a linked
 * product.
 */
package com.ralsadex.bmdiscover.model.bean

/**
 * All properties are nullable and have no defaults, so callers must pass each one.
 */
data class RecommendPostInfoBean(
    var postId: String?,
    var postType: String?,
    var postContent: String?,
    var userId: String?,
    var nickName: String?,
    var userProfilePhoto: String?,
    var imageList: List<String>?,
    var videoUrl: String?,
    var circleId: String?,
    var circleName: String?,
    var topicId: String?,
    var topicName: String?,
    var likeStatus: Int?,
    var likeNum: Int?,
    var commentNum: Int?,
    var productInfo: ProductListDataBean?
)
