/*
 * Wakes a device over MQTT ahead of an OTA upgrade and, when the upgrade info asks for it, then
 * sends a remote service-control request. wakeup starts one coroutine on a shared main-thread
 * scope that alternates wake-up sends with online checks. cancel ends that scope, and because the
 * same cancelled scope is reused, later wakeup calls run no work. Callback failures are recorded
 * with diagnosis codes.
 */
package com.ralsadex.bmiot.viewmodel

import app.appinfo.db.DeviceCache
import app.iot.MqttManager
import com.ralsadex.bmiot.utils.BleLogger
import com.ralsadex.bmiot.utils.IotUtils
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiot_object_model.interfaces.CallBack
import diagnosis.log2.DiagnosisLogger
import diagnosis.log2.OtaErrorCode
import iot.control.GeneralControlManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceOtaWakeUpManager {
    /**
     * Lazy, so no scope exists until the first wakeup or cancel call.
     */
    private val scope: CoroutineScope by lazy {
        MainScope()
    }

    /**
     * Returns at once on a null or empty id or null info; if isNeedWakeup is false, the remote
     * request is skipped too.
     */
    fun wakeup(deviceId: String?, info: OtaUpgradeInfo?) {
        if (deviceId.isNullOrEmpty() || info == null) {
            return
        }
        if (IotUtils.isNeedWakeup(info)) {
            scope.launch {
                var isOnline = false
                var count = 0
                // Keep waking the device for up to 20 attempts; it only counts as online after more than 5 attempts
                for (i in 0 until 20) {
                    sendWakeup(deviceId)
                    count++
                    val isDeviceOnline = withContext(Dispatchers.Default) {
                        IotCommonUtils.isDeviceRealOnline(
                            DeviceCache.getInstance().findDeviceById(deviceId)
                        )
                    }
                    // Example: a device already online exits after the sixth send (count 6); one
                    // never seen online gets 20 sends with a 500 ms delay after each.
                    if (isDeviceOnline && count > 5) {
                        isOnline = true
                        break
                    }
                    delay(500)
                }
                if (isOnline) {
                    BleLogger.logDebug("DeviceOtaWakeUpManager", "device online")
                }
                // Runs whether or not the device came online; isOnline only controls the log line.
                if (IotUtils.isRemoteSet(info)) {
                    sendGetRemoteMessage(deviceId, info)
                }
            }
        }
    }

    private fun sendGetRemoteMessage(deviceId: String, info: OtaUpgradeInfo) {
        BleLogger.logDebug("DeviceOtaWakeUpManager", "sendGetRemoteMessage")
        // The final argument is "retain" when isNeedRetain(info) holds, otherwise an empty string.
        GeneralControlManager.getInstance().serviceControl(
            GeneralControlManager.buildTimestampJson(),
            GetRemoteCallback(),
            deviceId,
            "getRequestId",
            if (IotUtils.isNeedRetain(info)) "retain" else ""
        )
    }

    private fun sendWakeup(deviceId: String) {
        BleLogger.logDebug("DeviceOtaWakeUpManager", "sendWakeup")
        // The loop does not wait for this callback; its result is only logged.
        MqttManager.getInstance().wakeup(deviceId, WakeupResultCallback())
    }

    fun cancel() {
        scope.cancel()
    }

    private class GetRemoteCallback : CallBack {
        override fun onFail() {
            BleLogger.logDebug("DeviceOtaWakeUpManager", "getRemote fail")
            DiagnosisLogger.logWithTimestamp(OtaErrorCode.O21006.name)
        }

        override fun onSuccess() {
            BleLogger.logDebug("DeviceOtaWakeUpManager", "getRemote success")
        }
    }

    private class WakeupResultCallback : MqttManager.WakeupCallback {
        override fun onFail() {
            BleLogger.logDebug("DeviceOtaWakeUpManager", "wakeup fail")
            DiagnosisLogger.logWithTimestamp(OtaErrorCode.O21005.name)
        }

        override fun onSuccess() {
            BleLogger.logDebug("DeviceOtaWakeUpManager", "wakeup success")
        }
    }

    companion object
}
