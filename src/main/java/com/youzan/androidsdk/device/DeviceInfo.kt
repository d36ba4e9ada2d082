/*
 * Keeps a per-install device id and an ftTime timestamp in Preference and returns them as a
 * DeviceLogModel. getDeviceInfo reads both stored values and migrates an id saved under an older
 * key. When either value is missing, it creates and saves a new pair.
 */
package com.youzan.androidsdk.device

import android.text.TextUtils
import com.youzan.androidsdk.YouzanLog
import com.youzan.androidsdk.model.device.DeviceLogModel
import com.youzan.androidsdk.tool.Preference
import java.util.UUID

class DeviceInfo  {

    companion object {
        /**
         * Generates a random UUID and the current epoch millis, and stores both before returning,
         * so later getDeviceInfo calls read the same pair back.
         */
        private fun createDeviceLog(): DeviceLogModel {
            val logInfo = DeviceLogModel()
            val uuid = UUID.randomUUID().toString()
            val ftTime = System.currentTimeMillis()
            saveUuid(uuid)
            saveFtTime(ftTime)

            logInfo.uuid = uuid
            logInfo.ftTime = ftTime.toString()
            YouzanLog.addLog(YouzanLog.S_EVENT_TYPE_SDK, "写入uuid:$uuid ftTime:$ftTime")
            return logInfo
        }

        private fun saveUuid(uuid: String) {
            Preference.instance().setString("du.id", uuid)
        }

        private fun saveFtTime(ftTime: Long) {
            Preference.instance().setString("log.ft.time", ftTime.toString())
        }

        fun getDeviceInfo(): DeviceLogModel {
            val deviceLogModel = DeviceLogModel()
            var uuid = Preference.instance().getString("du.id", "")
            //历史版本升级，兼容
            if (uuid.isEmpty()) {
                uuid = Preference.instance().getString("device.id", "")
                if (uuid.isNotEmpty()) {
                    saveUuid(uuid)
                    Preference.instance().remove("device.id")
                }
            }

            val ftTime = Preference.instance().getString("log.ft.time", "")
            // If either value is empty, both are regenerated, so a migrated id with no stored
            // ftTime is overwritten by a new UUID.
            if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(ftTime)) {
                return createDeviceLog()
            } else {
                deviceLogModel.uuid = uuid
                deviceLogModel.ftTime = ftTime
            }

            return deviceLogModel
        }
    }

}
