/*
 * Response envelope pairing a playlist payload with an error code and message.
 */
package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

data class DetailPlayListData(
    @SerializedName("data")
    val dataBean: DetailPlayListDataBean?,
    val errorcode: String?,
    val errormsg: String?
)
