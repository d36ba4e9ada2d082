package com.ralsadex.bmweb.webview.base

import com.google.gson.annotations.SerializedName

/**
 * 分享到微信商城相关数据
 */
data class WebShardMallBean(
        @SerializedName("description")
        var description: String = "",//分享小卡片明细
        @SerializedName("jumpMiniProgramUrl")
        var jumpMiniProgramUrl: String = "",//跳转的连接
        @SerializedName("cover")
        var imageUrl: String = "",//图片链接地址
        @SerializedName("uuid")
        var uuid: String = "",//唯一码
        @SerializedName("name")
        var name: String = ""//分享小卡片名字
)
