/*
 * Product fields for an order, with two helpers that build display text; only protype is non-null.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep
import com.ralsadex.bmservice2.utils.DeviceNameUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils

@Keep
data class ServiceOrderDetailProdBean(
    val proname: String?,        // 品类名称
    val devicename: String?,     // 设备别名
    val protype: String,         // 设备品类
    val dict: String?,           // 设备型号
) {
    /**
     * Gives '（A1）' for devicename A1 if isValidString accepts it, else an empty string.
     */
    fun deviceName(): String {
        return if (StringCheckUtils.isValidString(devicename)) "（$devicename）" else ""
    }

    fun realName(): String {
        return DeviceNameUtils.getDisplayName(this)
    }
}
