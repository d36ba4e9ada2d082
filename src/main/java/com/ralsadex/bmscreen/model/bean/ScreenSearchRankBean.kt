package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 搜索列表bean
 *
 * @property title String?
 */
data class ScreenSearchRankBean(
    @SerializedName("title")
    val title: String?
)
