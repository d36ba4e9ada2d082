/*
 * Article summary; Gson reads the JSON key contentAbbrev into content.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CleanDescBean(
    val title:String?,
    @SerializedName("contentAbbrev")
    val content:String?,
    val articleId:String?,
)
