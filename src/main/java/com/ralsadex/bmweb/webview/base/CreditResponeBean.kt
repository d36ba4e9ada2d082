/*
 * Gson response model that maps "header" to ResponeHeader and "data" to ResponeData; both are
 * mutable and nullable.
 */
package com.ralsadex.bmweb.webview.base

import com.google.gson.annotations.SerializedName

class CreditResponeBean(
        @SerializedName("header") var header: ResponeHeader? = null,
        @SerializedName("data") var data: ResponeData? = null
)
