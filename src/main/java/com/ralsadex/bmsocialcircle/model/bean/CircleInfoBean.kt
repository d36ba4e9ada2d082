/*
 * Carries a circle's id, optional name, member count and image references.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class CircleInfoBean(
    val id: String,
    val circleName: String?,
    val memberNum: Int,
    val circleImage: String,
    val memberImages: List<String>
)
