/*
 * Pairs a device id with a link type; linkType accepts any string, and the companion names three
 * values.
 */
package com.ralsadex.bmiot.beans

data class MccOtaUpgradeParams(
    val deviceId: String,
    val linkType: String,
) {
    companion object {
        const val LINK_TYPE_COMMON = "common"
        const val LINK_TYPE_SUB = "sub"
        const val LINK_TYPE_TOPOLOGY = "topology"
    }
}
