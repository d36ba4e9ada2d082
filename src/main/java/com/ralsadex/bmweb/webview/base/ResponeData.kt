package com.ralsadex.bmweb.webview.base

import com.google.gson.annotations.SerializedName

/**
 * 预授信能力接口 的响应参数类
 */
class ResponeData(
        //可空，授信结果为通过时返回
        @SerializedName("token") var token: String? = null
)
