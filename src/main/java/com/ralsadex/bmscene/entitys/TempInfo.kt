/*
 * Holds one reported temperature value with its report time; both values are nullable strings.
 */
package com.ralsadex.bmscene.entitys

import androidx.annotation.Keep

@Keep
data class TempInfo(
    val reportTime: String?,
    val tempValue: String?,
)
