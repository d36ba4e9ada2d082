package com.obratix.repository.bean

import androidx.annotation.Keep

/**
 * Ble 协议的基础响应结构。
 */
@Keep
data class IotBleBaseBean(
    var code: Int = 0,
    var message: String,
)
