/*
 * Gson target for CreditResponeBean's "header"; every field is mutable and defaults to null, so
 * any key missing from the response stays null.
 */
package com.ralsadex.bmweb.webview.base

import com.google.gson.annotations.SerializedName

class ResponeHeader(
        //请求返回码
        @SerializedName("retCode") var retCode: String? = null,
        //请求返回信息
        @SerializedName("retMsg") var retMsg: String? = null,
        //请求流水号
        @SerializedName("reqNo") var reqNo: String? = null
)
