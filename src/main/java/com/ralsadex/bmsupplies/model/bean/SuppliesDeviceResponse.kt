/*
 * Holds one device record: nullable identity and room strings, a required online flag and
 * consumableInsufficient integer, and optional consumption entries.
 */
package com.ralsadex.bmsupplies.model.bean

import androidx.annotation.Keep

@Keep
data class SuppliesDeviceResponse(
    val deviceId: String?=null,
    val productKey: String?=null,
    val category: String?=null,
    val deviceNickName: String?=null,
    val roomName: String?=null,
    val online: Boolean,
    val consumableInsufficient: Int,
    val consumption: List<ConsumptionItem>? = null
)
