/*
 * Immutable data class holding a user id, a page-type string, a page and a size.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

data class PersonalPostListReqBean(val userId: Long, val personalPageType: String,val page: Int, val size: Int)
