/*
 * Wraps a JSON "params" array of BleFeedBackBean records; it stays null when the key is absent.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class BleFeedBackListBean(
    @SerializedName("params")
    val params: List<BleFeedBackBean>? = null
)
