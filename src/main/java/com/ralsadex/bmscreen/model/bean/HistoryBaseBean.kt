package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 历史列表的外层Bean
 */
data class HistoryBaseBean<T>(

    val code: String?,

    @SerializedName("data")
    val data: T?,

    val message: String?,

    val success: Boolean?,

    val timestamp: String?,
) {
}
