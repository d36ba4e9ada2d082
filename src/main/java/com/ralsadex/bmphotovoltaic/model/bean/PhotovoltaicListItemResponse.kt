package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep

/**
 * 光伏电站列表项实体类
 */
@Keep
data class PhotovoltaicListItemResponse(
    val orderId: String?,
    val orderType: String?,
    val name: String?,
    val status: String?,
    val subStatus: String?,
    val address: String?,
    val viewStatus: Int,
    val agentPhone: String?,
    val generationAccountNumber: String?,
    val installedCapacity: String?,
    val leaseExpiryDate: String?,
    val dailyGeneration: String?,
    val yearlyGeneration: String?,
    val totalGeneration: String?,
    val generationDataUpdateTime: String?,
    val nextRent: String?,
    val totalPaymentAmt: String?,
    val totalRentAmt: String?,
    val nextPaymentTime: String?,
    val daysUntilNextPayment: String?,
    val allPaySuccess: Int?,
    val savedStandardCoal: String?,
    val co2Reduction: String?,
    val equivalentTreePlanting: String?,
    val monthGeneration: String?
)
