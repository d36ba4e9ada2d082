/*
 * Pairs today's run count with an optional device list that defaults to null.
 */
package com.galvavia.base

import androidx.annotation.Keep

@Keep
data class AirIntelligenceUsage(
    val todayRunCount: Int,
    val deviceList: List<DeviceInferenceInfo>? = null
)
