/*
 * Gson request body that serializes a PersonInfo as "data" and a RequestHeader as "header"; each
 * is null by default.
 */
package com.ralsadex.bmweb.webview.base

import com.google.gson.annotations.SerializedName

class CreditReqBean(
        @SerializedName("data")
        private val data: PersonInfo? = null,
        @SerializedName("header")
        private val header: RequestHeader? = null
)
