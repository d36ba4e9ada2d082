/*
 * Pairs a status code and message with Wi-Fi state: an Int connection flag, an optional SSID and
 * optional 5G support.
 */
package com.obratix.proxy.bean

import androidx.annotation.Keep

@Keep
data class BleWifiEncryptionProxyBean(
    val status: Status,
    val data: Data
){
    @Keep
    data class Status(
        val code: Int,
        val message: String
    )

    @Keep
    data class Data(
        val wifiConnected: Int,
        val ssid: String?,
        val supports5GWifi: Boolean?
    )
}
