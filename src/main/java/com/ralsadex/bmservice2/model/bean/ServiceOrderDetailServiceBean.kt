package com.ralsadex.bmservice2.model.bean

/**
 * 服务信息
 */
data class ServiceOrderDetailServiceBean(
    val address: String,
    val appointTime: String,//预约时间
    val brand: String,
    val dembcate: String,//服务类型
    val faultDescription: String?,//故障描述
    val faultImage: String?,//故障图片
    val faultReason: String?,
    val img: String?,
    val productBig: String,
    val protypename: String,
    val requiredate: String?,//期望上门时间
    val requiretime: String?,
    val customertel:String?,//客户电话
    val customername:String?,//联系人
    val orderurl:String?//订单详情url
    )
