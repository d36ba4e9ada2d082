/*
 * Carries share settings whose JSON keys are fixed by Gson @SerializedName annotations.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-argument instance has null strings and canShare true.
 */
data class SharePostBean(
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("webpageUrl") val webpageUrl: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("canShare") val canShare: Boolean = true
)
