package com.ralsadex.bmcomm.bean

import androidx.annotation.Keep

/**
 * 物流信息
 * @param orderNo 订单号
 * @param logisticsOrderNo 物流单号
 * @param logisticsCompany 物流公司
 * @param logisticsDetail 物流轨迹信息
 */
@Keep
data class LogisticsInfo(
    val orderNo: String?,
    val logisticsOrderNo: String?,
    val logisticsCompany: String?,
    val logisticsDetail: LogisticsDetail?
)
