/*
 * Says whether sharing is allowed, with an optional path and target.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class CircleShareData(
    val canShare: Boolean,
    val path: String?,
    val target: String?
)
