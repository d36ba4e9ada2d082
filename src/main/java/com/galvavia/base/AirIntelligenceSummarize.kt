/*
 * Holds a title, description, image string, today's run count and an optional device list, null by
 * default.
 */
package com.galvavia.base

import androidx.annotation.Keep

@Keep
data class AirIntelligenceSummarize(
    val title: String,
    val description: String,
    val detailsImage: String,
    val todayRunCount: Int,
    val deviceInfos:List<DeviceInferenceInfo>? = null,
)
