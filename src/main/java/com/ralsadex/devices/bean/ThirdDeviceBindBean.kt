package com.ralsadex.devices.bean

import androidx.annotation.Keep

/**
 * 绑定设备的接口参数.
 */
@Keep
data class ThirdDeviceBindBean(
        val authorizeUrl: String?,
        val clientId: String?,
        val extend: Extent?,
        val redirectUrl: String?,
        val scope: String?,
        val state: String?
)
