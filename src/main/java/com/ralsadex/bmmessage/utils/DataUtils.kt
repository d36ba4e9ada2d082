/*
 * Yields the MQTT user id, or an empty string when unavailable.
 */
package com.ralsadex.bmmessage.utils

import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper

class DataUtils {

    companion object {
        fun getUserId(): String = DeviceInfoHelper.getInstance().mqttInfo?.userId ?: ""
    }
}
