package com.ralsadex.bmdiscover.model.bean

/*
    分享数据
 */
data class CircleShareData (
    //是否可分享给外部
    val canShare: Boolean,
    // 页面路由
    val path: String?,
    //分享文案
    val target: String?
)
