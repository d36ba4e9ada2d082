/*
 * Holds a Wi-Fi network's SSID, BSSID and password, any of which may be null.
 */
package com.obratix.proxy.bean

import androidx.annotation.Keep

@Keep
data class Credentials(
    val ssid: String?,
    val bssid: String?,
    val password: String?
)
