/*
 * Holds one humidity value and its report time as nullable strings.
 */
package com.ralsadex.bmscene.entitys

import androidx.annotation.Keep

@Keep
data class HumidityInfo(
    val humidityValue: String?,
    val reportTime: String?
)
