package com.ralsadex.bmweb.webview.base

/**
 * 左侧按钮数据
 */
open class WebLeftIconItemsBean(
        text: String = "",
        textColor: String = "",
        imageUrl: String = "",
        action: String = "",
        drawableName: String = "",
        //是否显示
        var visible: Int = 0
) : WebRightIconItemsBean(
        text, textColor, imageUrl, action, drawableName
)
