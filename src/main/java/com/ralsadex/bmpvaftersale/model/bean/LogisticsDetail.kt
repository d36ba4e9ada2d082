/*
 * Holds a tracking result parsed with Gson: annotated properties map to the named JSON keys, the
 * rest use their own names, and traces alone can be reassigned.
 */
package com.ralsadex.bmpvaftersale.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LogisticsDetail(
    val EBusinessID: String, val Location: String,
    @SerializedName("LogisticCode") val logisticCode: String, @SerializedName("ShipperCode") val shipperCode: String,
    val State: String, val StateEx: String,
    val Success: Boolean, @SerializedName("Traces") var traces: List<Trace>,
    @SerializedName("ebusinessID") val businessId: String
)
