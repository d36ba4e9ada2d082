/*
 * Tags each returned old-device record with a device ID by position and saves it; failures are
 * ignored.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmiotcommon.bean.OldDeviceInfo
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper

class OldDeviceInfoCallback(private val s: Array<String>) : CallBack<List<OldDeviceInfo>> {
    override fun onSuccess(result: List<OldDeviceInfo>) {
        if (result.isNotEmpty()) {
            try {
                val size = result.size
                for (i in 0 until size) {
                    // doPreDeviceList passes one ID, so a second record makes s[1] throw, and the
                    // catch stops the loop after the first save.
                    result[i].deviceId = s[i]
                    DeviceInfoHelper.getInstance().saveOldDeviceInfo(result[i])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFail(code: Int, msg: String) {
    }
}
