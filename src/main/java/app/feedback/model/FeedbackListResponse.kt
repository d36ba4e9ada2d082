/*
 * Wraps a FeedBackListBean under the JSON "data" key, so the records sit at data.params.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackListResponse(
    @SerializedName("data")
    val data: FeedBackListBean? = null
)
