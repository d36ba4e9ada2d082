package com.ralsadex.bmsocialcircle.model.bean

/**
 * 点击个人头像
 */

data class PersonFollowListBean(
    val userId: String,
    val avatar: String,
    val fansNumber: Any,
    val followNumber: Any,
    var followStatus:Int,
    val likeNumber: Any,
    val nickname: String,
    val userIntroduction: String,
    val viewNumber: Any
)
