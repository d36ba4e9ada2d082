/*
 * Pairs a logistics detail with the order number it belongs to.
 */
package com.ralsadex.bmpvaftersale.model.bean

import androidx.annotation.Keep

@Keep
data class Logistics(val logisticsDetail: LogisticsDetail, val orderNo: String)
