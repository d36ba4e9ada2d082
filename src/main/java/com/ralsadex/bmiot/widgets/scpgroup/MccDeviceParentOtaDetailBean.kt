/*
 * Turns a parent device's OTA response into DeviceParentOtaTotalData. copyDataToTotalData copies
 * the parent fields, then builds up to two first-level groups, one from mccInDevice and one from
 * mccOutDevice. Each group is filled with second-level entries made from its devices and gets
 * hasUpgradeItem set while they are converted.
 */
package com.ralsadex.bmiot.widgets.scpgroup

import androidx.annotation.Keep
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo

@Keep
data class MccDeviceParentOtaDetailBean(
    val deviceName: String?,
    val deviceId: String?,
    val otaStatus: DeviceMultiOtaInfo?,
    val productKey: String?,
    val subDeviceCount: Int = 0,
    val upgradeStatus: String?,
    val mccInDevice: List<MccDeviceOtaDetailBean>?,
    val mccOutDevice: List<MccDeviceOtaDetailBean>?,
) {

    private fun convertChildrenList(
        groupData: MccFirstOtaLevelGroup,
        childrenData: List<MccDeviceOtaDetailBean>
    ) {
        val children = ArrayList<MccSecondOtaLevelGroup>()
        var hasUpgradeItem = false
        // One pass both converts and checks each device; for example, devices whose statuses map
        // to 6, 3 and 6 give three children and hasUpgradeItem true.
        childrenData.forEach { data ->
            children.add(convertToSecondGroup(data))
            // Mapped status 3: an upgrade is available
            if (DeviceOtaStatusMapper.mapOtaStatus(data.otaStatus) == 3) {
                hasUpgradeItem = true
            }
        }
        groupData.hasUpgradeItem = hasUpgradeItem
        groupData.children = children
    }

    /**
     * Copies only deviceName, deviceId and otaStatus, so the source bean's other fields stay unset
     * on the child.
     */
    private fun convertToSecondGroup(childrenData: MccDeviceOtaDetailBean) =
        MccSecondOtaLevelGroup().also {
            it.deviceName = childrenData.deviceName
            it.deviceId = childrenData.deviceId
            it.otaStatus = childrenData.otaStatus
        }

    fun copyDataToTotalData(): DeviceParentOtaTotalData {
        val parent = DeviceParentOtaTotalData(
            deviceName = deviceName,
            deviceId = deviceId,
            productKey = productKey,
            upgradeStatus = upgradeStatus,
            otaStatus = otaStatus,
            subDeviceCount = subDeviceCount,
        )
        // A null or empty list adds no group, so groupData ends up with zero, one or two entries,
        // with the in-device group first.
        if (!mccInDevice.isNullOrEmpty()) {
            val mccInGroupData = MccFirstOtaLevelGroup()
            mccInGroupData.deviceName = "内机"
            convertChildrenList(mccInGroupData, mccInDevice)
            parent.groupData.add(mccInGroupData)
        }
        if (!mccOutDevice.isNullOrEmpty()) {
            val mccOutGroupData = MccFirstOtaLevelGroup()
            mccOutGroupData.deviceName = "外机"
            convertChildrenList(mccOutGroupData,mccOutDevice)
            parent.groupData.add(mccOutGroupData)
        }
        return parent
    }

}
