/*
 * Holds categoryName, category and modeText strings, each nullable and filled by Gson from the
 * matching JSON keys.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CategoryBean(
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("modeText")
    var modeText: String? = null,
)
