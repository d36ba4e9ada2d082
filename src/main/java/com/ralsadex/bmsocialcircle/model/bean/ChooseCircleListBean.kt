/*
 * Holds one circle entry for selection; memberImages and topicList are typed Any, so callers must
 * check their runtime type before use.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class ChooseCircleListBean(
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
    var memberImages: Any,
    var memberNum: Int,
    var topicList: Any
)
