package com.ralsadex.bmservice2.model.bean

/**
 * 收费详情
 */
data class ServiceOrderFreeBean(
    val feeProjectName: String,
    val qty: Int,
    val price: Double)
