/*
 * Stores the safety info in DeviceInfoHelper when the request succeeds; on failure it only logs
 * the code and message and writes nothing.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmiotcommon.bean.SafeInfo
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper
import com.ralsadex.liblog.TLog

class MqttSafeInfoCallback : CallBack<SafeInfo> {
    override fun onSuccess(result: SafeInfo) {
        DeviceInfoHelper.getInstance().saveSafeInfo(result)
    }

    override fun onFail(code: Int, errorMsg: String) {
        TLog.d("IotInitialViewModel", "loadSaveInfo fail$code==>>$errorMsg")
    }
}
