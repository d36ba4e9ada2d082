package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep
import photovoltaic.station.ItemType

/**
 * Every field is nullable, so absent values arrive as null. Passes 0 to ItemType, unlike
 * the 2 passed by PhotovoltaicSpaceBean.
 */
@Keep
data class PhotovoltaicListItemBean(
    val orderId: String?,
    val orderType: String?,
    val name: String?,
    val status: String?,
    val subStatus: String?,
    val address: String?,
    val powerRate: String?,
    val yesterdayEnergyGeneration: String?,
    val powerAmount: String?,
    val viewStatus: Int?,
    val agentPhone: String?,
    val nextRent: String?,
    val nextPaymentTime: String?,
    val daysUntilNextPayment: String?,
    val allPaySuccess: Int?,
) : ItemType(0)
