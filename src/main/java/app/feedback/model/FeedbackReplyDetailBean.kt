package app.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * 反馈回复详情 data（回复内容）
 */

data class FeedbackReplyDetailBean(
    @SerializedName("id") var id: Long? = null,//当前回复信息的id
    @SerializedName("feedbackId") var feedbackId: Int,//反馈id
    @SerializedName( "replyType") var replyType: Int,//回复类型
    @SerializedName( "replyUserId") var replyUserId: String,//回复人id
    @SerializedName( "replyContent") var replyContent: String,//回复的内容
    @SerializedName( "picUrls") var picUrls: List<String>? = null,//图片URL列表
    @SerializedName( "videoUrls") var videoUrls: List<String>? = null,//视频URL列表
    @SerializedName( "logUrl") var logUrl: String? = null,//日志URL地址
    @SerializedName( "createTime") var createTime: String? = null,//创建时间
    @SerializedName( "needUserSupplement") var needUserSupplement: Int? = null,//是否需要用户补充信息
    @SerializedName("updateTime") var updateTime: String? = null,//更新时间
    @SerializedName("source") var source: Int? = null//来源
)
