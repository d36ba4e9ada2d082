/*
 * Pairs a required integer type with content that may be null.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

@Keep
data class ServiceOrderDetailPageBean(
    val type: Int,
    val content: String?
)
