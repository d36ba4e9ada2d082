package app.feedback.model

import com.example.bmlogplatform.log.bean.PublishPostResult
import com.google.gson.annotations.SerializedName

/**
 * 反馈提交响应包装类
 */
data class FeedbackSubmitResponse(
    @SerializedName("data") val data: PublishPostResult? = null
)
