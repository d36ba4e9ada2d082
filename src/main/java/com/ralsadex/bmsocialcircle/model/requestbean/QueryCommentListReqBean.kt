/*
 * Immutable data class of a post id, page and size values, and an integer searchType.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

data class QueryCommentListReqBean(val postId:Long, val page:Int,val size:Int,val searchType:Int)
