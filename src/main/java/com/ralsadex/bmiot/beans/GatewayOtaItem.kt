/*
 * Holds one sub-device's OTA entry as a mutable object whose upgrade state is kept as a string.
 */
package com.ralsadex.bmiot.beans

import androidx.annotation.Keep

/**
 * 子设备信息
 * 升级状态：
 * - 1：可升级；
 * - 2：升级中。
 */
@Keep
class GatewayOtaItem {

    companion object {
        const val UPGRADE_CAN_UPGRADE = "1" //可升级
        const val UPGRADE_UPGRADING = "2" //升级中
    }

    var deviceName: String? = null

    var productKey: String? = null

    var deviceId: String? = null

    var subDeviceCount = 0

    /**
     * Compared as a string, so null or any value other than "2" makes isUpgrading false.
     */
    var upgradeStatus: String? = null

    /**
     * 是否在升级中
     */
    val isUpgrading: Boolean
        get() = upgradeStatus == UPGRADE_UPGRADING
}
