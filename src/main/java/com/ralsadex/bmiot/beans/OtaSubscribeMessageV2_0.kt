/*
 * Kept data holder whose fields are all nullable.
 */
package com.ralsadex.bmiot.beans

import androidx.annotation.Keep

@Keep
data class OtaSubscribeMessageV2_0(
    val version: String? = null,
    val msgId: String? = null,
    val subDevice: List<OtaSubDeviceBean>? = null,
    val params: OtaParamsBean? = null
) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    var deviceId: String? = null
}
