/*
 * Map step in doPreDeviceList. It passes the merged list to ACWidgetHelper.clearIfDeviceMissing,
 * then filters that list to the current family through zipFamilyAndDev, replacing a null result
 * with an empty list.
 */
package com.ralsadex.bmiot.viewmodel

import com.selrinia.helper.ACWidgetHelper
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.liblog.TLog

/**
 * 整合信息
 * @property list List<Device>
 * @property curFamily FamilySimpleInfo
 */
internal class ZipFamilyMapper(
    private val list: List<Device>,
    private val curFamily: FamilySimpleInfo,
    private val model: IotInitialViewModel,
) : (List<Device>) -> List<Device> {

    override fun invoke(it: List<Device>): List<Device> {
        ACWidgetHelper.clearIfDeviceMissing(list)

        // This call also sets CommVarUtils power and familyId.
        val curFamilyDevices = model.zipFamilyAndDev(curFamily, list) ?: emptyList()
        TLog.d(
            "IotInitialViewModel",
            "zipFamilyAndDev ${Thread.currentThread().name} curFamilyDevices = ${curFamilyDevices.size}"
        )
        return curFamilyDevices
    }
}
