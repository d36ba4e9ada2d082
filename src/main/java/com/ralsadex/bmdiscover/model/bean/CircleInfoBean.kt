package com.ralsadex.bmdiscover.model.bean

/**
 * Summarises one circle with its member count and images; only circleName may be null.
 */
data class CircleInfoBean(
    val id: String,
    val circleName: String?,
    val memberNum: Int,
    val circleImage: String,
    val memberImages: List<String>
)
