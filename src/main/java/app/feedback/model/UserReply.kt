package app.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * A feedback entry that the user wrote (the first one, or a supplement): text, time and pictures.
 */
data class UserReply(
    @SerializedName("content") val content: String? = null,
    @SerializedName("createTime") val createTime: String? = null,
    @SerializedName("picUrls") val picUrls: List<String>? = null
)
