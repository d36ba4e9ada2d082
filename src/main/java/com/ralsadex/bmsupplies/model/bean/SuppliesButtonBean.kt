/*
 * Holds the text and link of a button for one device, tagged with an integer type.
 */
package com.ralsadex.bmsupplies.model.bean

import androidx.annotation.Keep

@Keep
data class SuppliesButtonBean(
    val deviceId: String,
    val type: Int,
    val text: String,
    val link: String
)
