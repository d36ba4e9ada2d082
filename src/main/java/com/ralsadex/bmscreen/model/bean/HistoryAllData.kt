package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 历史列表数据
 */
data class HistoryAllData(

    @SerializedName("list")
    val list: List<HistoryData>?, // 列表数据

    val pageNum: Int?,

    val pageSize: String?,

    val pages: String?,

    val size: String?,

    val totalCount: String?,
) {
}
