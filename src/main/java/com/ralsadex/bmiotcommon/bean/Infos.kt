/*
 * Holds one order's fields, and every property has a default, so an instance can be built with no
 * arguments.
 */
package com.ralsadex.bmiotcommon.bean

import androidx.annotation.Keep

@Keep
data class Infos(
    var orderId: String = "",
    var name: String = "",
    var status: String = "",
    var address: String = "", var powerRate: String? = "- -", var powerAmount: String? = "- -",
    var viewStatus: Int = 0,
    var agentPhone: String = "",
    var nextRent: String? = "",
    var nextPaymentTime: String? = "",
    var daysUntilNextPayment: String? = "",
    var yesterdayEnergyGeneration: String? = "",
    var subStatus: String? = ""//订单判断状态
)
