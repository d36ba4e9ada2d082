/*
 * Nullable data holder for a device's power, mode, target temperature, online state and id.
 */
package com.selrinia.bean

import androidx.annotation.Keep

@Keep
data class ShadowBean(
    var powerSwitch: Int? = 0,
    var workMode: Int? = -1,
    var targetTemperature: Float? = 0f,
    var online: Boolean? = false,
    var deviceId: String? = ""
)
