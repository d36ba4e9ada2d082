/*
 * A first-level OTA group whose children are second-level entries. It keeps an upgrade-available
 * flag and checks whether all children are newest or upgrading, using DeviceOtaStatusMapper codes
 * 3, 4 and 6.
 */
package com.ralsadex.bmiot.widgets.scpgroup

import androidx.annotation.Keep
import com.baozi.treerecyclerview.annotation.TreeDataType

@TreeDataType(iClass = MccOtaDeviceFirstLevelItem::class)
@Keep
class MccFirstOtaLevelGroup : BaseOtaDeviceLevelBean<MccSecondOtaLevelGroup>() {
    var hasUpgradeItem = false

    fun checkAllIsNewest(): Boolean{
        // A null or empty list counts as newest, so an empty group never makes
        // DeviceParentOtaTotalData.isAllNewest false.
        if (null == children){
            return true
        }
        if (children!!.isEmpty()){
            return true
        }
        // Mapped status 6: already on the newest version
        return children!!.all {
            DeviceOtaStatusMapper.mapOtaStatus(it.otaStatus) == 6
        }
    }

    /**
     * Recomputes from the current children the same flag that convertChildrenList sets during
     * conversion.
     */
    fun checkHasUpgradeItem(){
        hasUpgradeItem = if (children.isNullOrEmpty()){
            false
        }else {
            // Mapped status 3: an upgrade is available
            children!!.any{
                DeviceOtaStatusMapper.mapOtaStatus(it.otaStatus) == 3
            }
        }
    }

    fun isAllUpgrading(): Boolean{
        // Unlike checkAllIsNewest, null or empty children give false here.
        if (null == children){
            return false
        }
        if (children!!.isEmpty()){
            return false
        }
        // Mapped status 4: upgrading, 6: already on the newest version
        return children!!.all {
            val status = DeviceOtaStatusMapper.mapOtaStatus(it.otaStatus)
            status == 4 || status == 6
        }
    }

}
