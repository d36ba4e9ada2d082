/*
 * Immutable request values: a topic id plus a page number and page size.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

data class QueryCommentDetailReqBean(val topicId: Long, val page: Int, val size: Int)
