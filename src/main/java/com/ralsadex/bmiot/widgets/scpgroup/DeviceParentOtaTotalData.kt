/*
 * Holds one parent device's OTA data plus its child groups, and answers whether the whole tree is
 * newest or upgrading. It maps otaStatus through DeviceOtaStatusMapper, then asks each group.
 */
package com.ralsadex.bmiot.widgets.scpgroup

import androidx.annotation.Keep
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo

@Keep
data class DeviceParentOtaTotalData(
    val deviceName: String?,
    val deviceId: String?,
    val productKey: String?,
    val subDeviceCount: Int = 0,
    val upgradeStatus: String?,
    var otaStatus: DeviceMultiOtaInfo?,
    val groupData: ArrayList<MccFirstOtaLevelGroup> = ArrayList(),
) {
    fun isAllNewest(): Boolean {
        // Mapped status 6: already on the newest version
        val allIsNewest = DeviceOtaStatusMapper.mapOtaStatus(otaStatus) == 6
        // With no groups, the parent's own status alone decides; for example, a mapped status of 6
        // with an empty groupData returns true.
        if (allIsNewest && groupData.isNotEmpty()) {
            return groupData.all {
                it.checkAllIsNewest()
            }
        }
        return allIsNewest
    }

    fun isAllUpgrading(): Boolean {
        // Mapped status 4: upgrading
        val allIsUpgrading = DeviceOtaStatusMapper.mapOtaStatus(otaStatus) == 4
        if (allIsUpgrading && groupData.isNotEmpty()) {
            return groupData.all { it.isAllUpgrading() }
        }
        return allIsUpgrading
    }
}
