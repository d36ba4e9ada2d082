package com.ralsadex.devices.bean

import androidx.annotation.Keep

/**
 * 绑定设备的接口参数.
 */
@Keep
data class Extent(val access_type: String?, val response_type: String?)
