/*
 * Carries a device ID plus a page size, region, language and cursor, each with a default value.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class AirBrainParams(
    val deviceId: String,
    val pageSize: Int = 10,
    val region: String = "China",
    val language: String = "Chinese",
    val cursor: String = "",
)
