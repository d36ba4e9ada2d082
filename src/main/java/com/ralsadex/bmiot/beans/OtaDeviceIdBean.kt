/*
 * Wraps a single device id; @Keep stops code shrinking from removing or renaming the class.
 */
package com.ralsadex.bmiot.beans

import androidx.annotation.Keep

@Keep
data class OtaDeviceIdBean(
    val deviceId: String
)
