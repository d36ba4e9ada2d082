package app.feedback.model

import com.example.bmlogplatform.log.bean.FeedbackUnReadBean
import com.google.gson.annotations.SerializedName

/**
 * 未读数量响应包装类
 */
data class FeedbackUnReadResponse(
    @SerializedName("data") val data: FeedbackUnReadBean? = null
)
