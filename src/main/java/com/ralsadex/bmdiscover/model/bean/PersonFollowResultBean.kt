/*
 * Follow result with status, outcome, user id and position, every field nullable.
 */
package com.ralsadex.bmdiscover.model.bean

data class PersonFollowResultBean(
    val followStatus: Int?,
    val result: Boolean?,
    val userId: String?,
    val position: Int?
)
