/*
 * Holds one circle entry, including member images and count, and satisfies BaseIdProvider by
 * reporting its own id.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmsocialcircle.ui.adapter.BaseIdProvider

data class AllCircleListBean(
    val circleDesc: String,
    val circleImage: String,
    val circleName: String,
    val createTime: Long,
    val creator: String,
    val deleteFlag: Int,
    val id: String,
    val position: String,
    val updateTime: Long,
    val updator: String,
    val memberImages: List<String>,
    val memberNum: Int,
) : BaseIdProvider {
    /**
     * Reads id on every access, so the two always match.
     */
    override val baseId: String
        get() = id
}
