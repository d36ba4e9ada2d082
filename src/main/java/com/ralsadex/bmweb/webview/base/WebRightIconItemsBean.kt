package com.ralsadex.bmweb.webview.base

import com.google.gson.annotations.SerializedName

/**
 * 右侧按钮数据
 */
open class WebRightIconItemsBean(
        //自定义按钮文字
        @SerializedName("text")
        var text: String = "",
        //自定义按钮文字颜色
        @SerializedName("textColor")
        var textColor: String = "",
        //自定义按钮图标
        @SerializedName("imageUrl")
        var imageUrl: String = "",
        //对应发送的消息
        @SerializedName("action")
        var action: String = "",
        //本地图片名称
        @SerializedName("drawableName")
        var drawableName: String = ""
)
