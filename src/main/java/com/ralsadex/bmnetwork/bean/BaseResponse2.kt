/*
 * Gson-mapped base for responses. Success means retCode is exactly "0", and subclasses may
 * override that test.
 */
package com.ralsadex.bmnetwork.bean

import com.google.gson.annotations.SerializedName

open class BaseResponse2 {
    @SerializedName("retCode")
    val retCode: String? = null

    @SerializedName("message")
    val message: String? = null

    open fun isSuccess(): Boolean = "0" == retCode
}
