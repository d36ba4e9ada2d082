/*
 * Header nested under CreditReqBean's "header" key; its four nullable strings are private and have
 * no getters, so they are fixed at construction and read back only through Gson serialization.
 */
package com.ralsadex.bmweb.webview.base

import com.google.gson.annotations.SerializedName

class RequestHeader(
        //合作方标识
        @SerializedName("partnerId") private val partnerId: String? = null,
        //请求渠道代码
        @SerializedName("channelCode") private val channelCode: String? = null,
        //交易代码
        @SerializedName("transCode") private val transCode: String? = null,
        //场景代码
        @SerializedName("sceneCode") private val sceneCode: String? = null
)
