/*
 * One log entry; all four fields are non-null strings, including ishigh.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

@Keep
data class ServiceOrderDetailLogBean(
    val content: String,
    val ishigh: String,
    val time: String,
    val tittle: String
)
