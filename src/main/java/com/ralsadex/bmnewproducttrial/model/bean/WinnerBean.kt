/*
 * Holds one winner entry, with headerPic read from the avatar key. All fields are nullable.
 */
package com.ralsadex.bmnewproducttrial.model.bean

import com.google.gson.annotations.SerializedName

data class WinnerBean(
        @SerializedName("nickName")
        val nickName: String? = null,
        @SerializedName("phone")
        val phone: String? = null,
        @SerializedName("avatar")
        val headerPic: String?=null
)
