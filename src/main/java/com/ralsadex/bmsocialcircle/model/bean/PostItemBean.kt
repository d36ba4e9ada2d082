package com.ralsadex.bmsocialcircle.model.bean

/**
 * As a data class, equals, hashCode and copy cover every constructor property, pageClazz and
 * position included, so the same post at another position compares unequal.
 */
data class PostItemBean(
    var userProfilePhoto: String?,//用户头像url
    var nickName: String?,//用户名
    //动态按钮 是否显示删除
    val showDelete:Boolean,
    var postContent: String?,//信息流 动态描述
    var imageList: MutableList<String>?,//信息流 图片url
    var likeNum: String?,//信息流 点赞数量
    var commentNum: String?,//信息流 评论数量
    var likeStatus: Int,//信息流 是否点赞了
    var id: String?,//信息流 postId
    var circleInfoBean: CircleInfoBean?,//动态所属圈子
    var topicInfoBean: TopicInfoBean?,//动态所属话题
    var productInfoData: ProductInfoBean? = null,
    var postType:String,//信息流 postType
    var videoUrl:String? = "",
    var userId: String?,//信息流 userId
    //是否显示圈子
    var isShowCircle:Boolean = false,
    //是否显示删除按钮
    var isShowDelete:Boolean = false,
    var gotoPersonInfo:Boolean = false,
    //动态/圈子内容详情-标题
    var postContentTitle: String? = null,
    var postSection: String? = null,
    var pageClazz: Class<*>,
    var position: Int,
    var officialFlag: Int = 0

)
