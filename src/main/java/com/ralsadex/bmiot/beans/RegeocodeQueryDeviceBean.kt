/*
 * Pairs a device id with coordinates; only area is mutable and optional.
 */
package com.ralsadex.bmiot.beans

data class RegeocodeQueryDeviceBean(
    val deviceId: String,
    val latitude: Double,
    val longitude: Double,
    var area: String? = null
)
