/*
 * Pairs customer and engine map data; either side may be null.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

@Keep
data class ServiceOrderDetailMapBean(
    val customer: MapCustomerBean?,
    val engine: MapEngineBean?,
)
