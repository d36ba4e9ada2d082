/*
 * Pairs a productKey with a deviceId, and both are required because neither has a default.
 */
package com.ralsadex.bmiotcommon.bean

data class ProductBean(
    var productKey: String,
    var deviceId: String,
)
