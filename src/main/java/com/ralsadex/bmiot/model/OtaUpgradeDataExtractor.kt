/*
 * Map function that unwraps an OTA upgrade bean from the data field of an ApiResponse2.
 */
package com.ralsadex.bmiot.model

import com.ralsadex.bmiot.beans.OtaUpgradeBean
import com.ralsadex.bmnetwork.bean.ApiResponse2

internal object OtaUpgradeDataExtractor :
    (ApiResponse2<OtaUpgradeBean>) -> OtaUpgradeBean {
    override fun invoke(it: ApiResponse2<OtaUpgradeBean>) = it.data
}
