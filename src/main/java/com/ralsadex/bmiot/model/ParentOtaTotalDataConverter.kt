/*
 * Second map step for parent OTA detail: turns the unwrapped detail bean into
 * DeviceParentOtaTotalData through the bean's own copyDataToTotalData.
 */
package com.ralsadex.bmiot.model

import com.ralsadex.bmiot.widgets.scpgroup.DeviceParentOtaTotalData
import com.ralsadex.bmiot.widgets.scpgroup.MccDeviceParentOtaDetailBean

internal object ParentOtaTotalDataConverter :
    (MccDeviceParentOtaDetailBean) -> DeviceParentOtaTotalData {
    override fun invoke(it: MccDeviceParentOtaDetailBean) = it.copyDataToTotalData()
}
