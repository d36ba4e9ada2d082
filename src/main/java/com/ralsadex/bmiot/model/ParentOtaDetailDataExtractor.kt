/*
 * Map function unwrapping the parent OTA detail bean from an ApiResponse2's data field, ahead of
 * its conversion to total data.
 */
package com.ralsadex.bmiot.model

import com.ralsadex.bmiot.widgets.scpgroup.MccDeviceParentOtaDetailBean
import com.ralsadex.bmnetwork.bean.ApiResponse2

internal object ParentOtaDetailDataExtractor :
    (ApiResponse2<MccDeviceParentOtaDetailBean>) -> MccDeviceParentOtaDetailBean {
    override fun invoke(it: ApiResponse2<MccDeviceParentOtaDetailBean>) = it.data
}
