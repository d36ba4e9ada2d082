/*
 * Wraps a JSON "params" array of FeedbackDetailBean records.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedBackListBean(
    @SerializedName("params")
    val params: List<FeedbackDetailBean>? = null
)
