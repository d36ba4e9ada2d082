/*
 * Groups the OTA status and version lists; either list may be null.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
data class IotLastUpdateStatusBean(
    val otaStatus: List<OtaStatu>?,
    val version: List<Version>?
)
