package com.ralsadex.bmservice2.model.bean

/**
 * 工单详情顶部的状态
 */
data class ServiceOrderDetailTopBean(
    val content: String,
    val iscancel: String,
    val status: String,
    val time: String,
    val orderstatus: Int)
