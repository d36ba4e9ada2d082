package com.ralsadex.bmdiscover.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 分享
 */
data class SharePostBean(// 用户名
    @field:SerializedName("userName") val userName: String? = null,
    @field:SerializedName("webpageUrl") val webpageUrl: String? = null,
    @field:SerializedName("path") val path: String? = null,
    @field:SerializedName("canShare") val canShare: Boolean = true
) {

}
