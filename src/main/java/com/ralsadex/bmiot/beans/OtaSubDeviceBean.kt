/*
 * Pairs one set of OTA params with a list of device ids; both default to null.
 */
package com.ralsadex.bmiot.beans

import androidx.annotation.Keep

@Keep
data class OtaSubDeviceBean(
    val params: OtaParamsBean? = null,
    val devices: List<OtaDeviceIdBean>? = null
)
