/*
 * Bundles mutable, nullable lists of MyDevicePro items and OptionDeviceBean categories.
 */
package com.ralsadex.bmservice2.model.bean

data class MyDeviceResponse(
    var pro: List<MyDevicePro>?,
    var category: List<OptionDeviceBean>?,
)
