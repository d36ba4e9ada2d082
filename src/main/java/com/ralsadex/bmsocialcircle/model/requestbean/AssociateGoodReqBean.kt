/*
 * Immutable data class bundling a query key with page and size values.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

data class AssociateGoodReqBean(val queryKey:String,val page: Int, val size: Int)
