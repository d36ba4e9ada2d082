/*
 * Immutable data class pairing a Long id with page and size, whereas ReplyReqBean takes a String
 * id.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

data class ReplyListReqBean(val id:Long,val page:Int,val size:Int)
