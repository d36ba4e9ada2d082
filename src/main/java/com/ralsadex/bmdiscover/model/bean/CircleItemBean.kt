/*
 * Holds one post's data: author, text, images or video, like and comment counts, and the linked
 * circle, topic and product.
 */
package com.ralsadex.bmdiscover.model.bean

/**
 * Every field is a var, so an instance can be updated in place; only productInfoData has a default
 * value.
 */
data class CircleItemBean(
    var userProfilePhoto: String?,
    var nickName: String?,  // 昵称
    var showDelete: Boolean?,
    var postContent: String?,  // 贴子内容
    var imageList: List<String>?,  // 帖子图片集合
    var likeNum: String?,  // 点赞量
    var commentNum: String?,  // 评论量
    var likeStatus: Int,  // 用户点赞状态
    var id: String?,  // 帖子id
    var circleId: String?,  // 圈子id
    var topicId: String?,  // 话题id
    var topicName: String?,  // 话题名称
    var circleName: String?,  // 圈子名字
    var productInfoData: ProductListDataBean?=null,
    var postType: String,  //类型
    var videoUrl: String?,
    var userId: String?,
    var postSection: String?,  //发帖来源
    var position: Int
)
