/*
 * Wraps a single BleFeedBackBean under the JSON "params" key.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class BleReportBean(
    @SerializedName("params")
    val params: BleFeedBackBean? = null
)
