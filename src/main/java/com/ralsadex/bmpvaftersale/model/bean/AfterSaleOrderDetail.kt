/*
 * Immutable data class holding one after-sale order's details; the logistics, receiver, picture,
 * expiry, progress-remark and points-return-time fields are nullable, while progressList is a
 * non-null list of AfterSaleProgress records.
 */
package com.ralsadex.bmpvaftersale.model.bean

import androidx.annotation.Keep

@Keep
data class AfterSaleOrderDetail(
    val id: Int,
    val orderNo: String,
    val orderSn: String,
    val createBy: String,
    val createTime: String,
    val currentTime: String,
    val deleted: Int,
    val enable: Int,
    val expiredTime: String?,
    val goodsName: String,
    val goodsPic: String,
    val goodsStatus: Int,
    val goodsPrice: String,
    val logisticsCompany: String?,
    val logisticsCompanyCode: String?,
    val logisticsCreateTime: String?,
    val logisticsCustomerName: String?,
    val logisticsOrderNo: String?,
    val picList: List<String>?,
    val progressList: List<AfterSaleProgress>,
    val progressRemark: String?,
    val reason: Int,
    val receiverAddress: String?,
    val receiverName: String?,
    val receiverPhone: String?,
    val remark: String,
    val returnPoints: Int,
    val returnPointsTime: String?,
    val status: Int,
    val type: Int,
    val updateTime: String
)
