/*
 * Immutable data class pairing a followUserId string with page and size values.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

data class FollowListReqBean(val followUserId: String, val page: Int, val size: Int)
