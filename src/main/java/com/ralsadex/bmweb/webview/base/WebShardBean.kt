package com.ralsadex.bmweb.webview.base

import com.google.gson.annotations.SerializedName

/**
 * 分享数据
 */
data class WebShardBean(
        @SerializedName("title")
        val title: String?,//标题
        @SerializedName("content")
        val content: String?,//内容
        @SerializedName("imageUrl")
        val imageUrl: String?,//图片url
        @SerializedName("skipUrl")
        val skipUrl: String?,//跳转链接
        //来源
        @SerializedName("source")
        val source: String?
)
