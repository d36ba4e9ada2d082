/*
 * Plain class, so equality is by reference; wraps an optional list of gateway items.
 */
package com.ralsadex.bmiot.beans

import androidx.annotation.Keep

@Keep
class UpgradeGateWayResult(
    val devices: List<GatewayOtaItem>? = null
)
