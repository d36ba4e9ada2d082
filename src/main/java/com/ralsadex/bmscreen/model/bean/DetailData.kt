/*
 * Response wrapper: the JSON key "data" becomes dataBean, alongside the errorcode and errormsg
 * strings.
 */
package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

data class DetailData(@SerializedName("data")
					  val dataBean: DetailDataBean?,
					  val errorcode: String?,
					  val errormsg: String?)
