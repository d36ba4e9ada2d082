/*
 * Groups timbre entries under one label; Gson fills both fields by the names shown.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimbreSetBean(
    @SerializedName("label") val label: String? = null,
    @SerializedName("list") val list: MutableList<TimbreBean>? = null
)
