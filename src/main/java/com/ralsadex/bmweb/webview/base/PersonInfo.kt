/*
 * Single-field Gson payload; mobileTel is private with no getter, so callers can only set it
 * through the constructor.
 */
package com.ralsadex.bmweb.webview.base

import com.google.gson.annotations.SerializedName

class PersonInfo(
        //接入方请求预授信的手机号
        @SerializedName("mobileTel") private val mobileTel: String? = null
)
