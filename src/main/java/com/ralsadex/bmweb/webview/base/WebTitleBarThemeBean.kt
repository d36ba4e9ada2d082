package com.ralsadex.bmweb.webview.base

import com.google.gson.annotations.SerializedName

/**
 * 设置标题栏样式
 */
data class WebTitleBarThemeBean(
        //厂商主题
        @SerializedName("theme")
        var theme: String = "",
        //样式
        @SerializedName("style")
        var style: String = "",
        //标题内容
        @SerializedName("title")
        var title: String = "",
        //前端标题字体颜色
        @SerializedName("titleColor")
        var titleColor: String = "",
        //前端标题栏背景颜色
        @SerializedName("backgroundColor")
        var backgroundColor: String = "",
        //前端标题栏背景投影的颜色
        @SerializedName("shadowColor")
        var shadowColor: String = "",
        //前端标题栏下方分隔线颜色
        @SerializedName("lineColor")
        var lineColor: String = ""
)
