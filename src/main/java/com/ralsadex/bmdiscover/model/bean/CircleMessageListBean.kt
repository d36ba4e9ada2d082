package com.ralsadex.bmdiscover.model.bean

/*
 *圈子的消息列表
 */
data class CircleMessageListBean(
    //此条消息的回复内容
    val commentContent: String?,
    //人对帖子回复时的关联id
    val commentId: String?,
    //评论时间
    val createTime: String?,
    //被关注者头像
    val finalAvatar: String?,
    // 被关注者昵称
    val finalNickname: String?,
    //被关注者id
    val finalUserId: Any,
    //关注者头像
    val firstAvatar: String?,
    // 关注者昵称
    val firstNickname: String?,
    //关注人ID
    val firstUserId: String?,
    //关注状态  0-此用户未被关注，  1-此用户已被关注
    var followStatus: Int?,
    //点赞数
    var likeNumber: Int?,
    //点赞状态 0:未点赞 1:已点赞
    var likeStatus: Int?,
    //消息id
    val messageId: String?,
    /*
    消息分类
    1-圈子主页
    2-帖子点赞
    3-帖子评论
    4-人关注
    5-帖子举报
    6-官方消息
    7-最近访客
     */
    val messageType: Int?,
    //消息内容
    val postContent: String?,
    //帖子id
    val postId: String?,

    //帖子类型：shareEssay-分享文字，shareGraphic-分享图文，shareVideo-分享视频，shareOfficial-分享官方视频
    val postType: String?,
    //帖子图片列表，用英文逗号隔开
    val postPictureUrl: String?,
    //帖子视频
    val postVideoUrl: String?,
    //帖子关联商品信息
    val postProductId: String?,
    //阅读状态
    val readStatus: Int?,
    //此人对方评论内容
    val replyCommentContent: String?,
    //此人对方评论id
    val replyCommentId: String?,
    //评论数
    val replyNumber: Int?,
    //举报通知内容
    val reportResultContent: String?,
    //浏览次数
    val viewCount: Int?,
) {
    /**
     * Codes carried in messageType, matching the 1 to 7 list in its field comment. messageType is
     * nullable, so a null or unlisted code equals none of these and needs its own fallback branch.
     */
    companion object {
        const val PERSON_HOME_PAGE = 1
        const val CIRCLE_POST_OPERATION = 2
        const val CIRCLE_POST_COMMENT = 3
        const val PERSON_FOCUS = 4
        const val POST_INFORM = 5
        const val OFFICIAL_NEWS = 6
        /**
         * Seven is the highest listed code. A further server code needs a new constant here, or it
         * falls through every comparison.
         */
        const val NEWEST_VISITORS = 7
    }
}
