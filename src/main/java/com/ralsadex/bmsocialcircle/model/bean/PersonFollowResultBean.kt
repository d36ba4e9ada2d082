/*
 * Holds a follow request's outcome: success flag, new follow status and target user id.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class PersonFollowResultBean(
    val followStatus: Int,
    val result: Boolean,
    val userId: String,
)
