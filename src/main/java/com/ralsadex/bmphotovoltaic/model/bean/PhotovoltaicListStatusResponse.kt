/*
 * Pairs a nullable status string with its non-null count.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep

@Keep
data class PhotovoltaicListStatusResponse(
    val status: String?,
    val count: Int
)
