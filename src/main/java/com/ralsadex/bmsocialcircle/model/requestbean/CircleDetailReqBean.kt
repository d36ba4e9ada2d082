/*
 * Immutable data class pairing a Long id with a profile photo string.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

data class CircleDetailReqBean(val id: Long, val userProfilePhoto: String)
