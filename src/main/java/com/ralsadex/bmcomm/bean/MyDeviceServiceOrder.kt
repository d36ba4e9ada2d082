package com.ralsadex.bmcomm.bean

/**
 * 售后单
 */
data class MyDeviceServiceOrder(
    val id: String, //申请ID
    val srctype: String,//来源代码
    val casecode: String,//案件号
    val demandbig: String,//服务类型
    val createtime: String,//创建时间（发布时间）
    val isassess: String,//是否已评价
    val proscate: String,//订单下所有产品品类详情串（拼接）
    val type: String,//类型
    val orderno: String,//订单号
    val content: String,//描述

    //补充字段
    val pagetype:Int,
    val prod: RecordProdBean?
)
