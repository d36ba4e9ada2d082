/*
 * Wraps one FeedbackDetailBean under the JSON "data" key; it is null when the key is absent.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackDetailResponse(
    @SerializedName("data")
    val data: FeedbackDetailBean? = null
)
