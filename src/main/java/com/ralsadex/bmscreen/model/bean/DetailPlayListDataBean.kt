package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 详情页选集接口实体类
 */
data class DetailPlayListDataBean(

    val sourceId: String?,

    val briefStyle: Int?,

    val listTitle: String?,

    @SerializedName("list")
    val playList: List<PlayListBean>?,

    val listStyle: Int = 1, // 1 ： 集   2：期

    val total: Int?,

    )
