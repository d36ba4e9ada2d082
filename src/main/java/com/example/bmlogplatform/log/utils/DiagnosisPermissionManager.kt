/*
 * Decides whether diagnosis is allowed for a cached device by matching it against the permission
 * list from AppProfileManager. isDiagnosisAllowed looks the device up by id, then walks the list
 * for an entry with the same product key and a matching firmware version. Two versions match when
 * both split into the same non-numeric prefix and trailing digits-and-dots parts that
 * AppProfileManager.compareVersions accepts.
 */
package com.example.bmlogplatform.log.utils

import android.text.TextUtils
import app.appinfo.db.DeviceCache
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdownloadconfig.core.AppProfileManager
import com.ralsadex.bmdownloadconfig.model.DiagnosisPermissionBean

class DiagnosisPermissionManager {
    companion object {
        /**
         * The list is read once, on first access, and kept for as long as this class is loaded, so
         * later profile changes are not seen here.
         */
        private val diagnosisPermission =
            lazy {
                AppProfileManager.getPermissionBean()
            }

        private fun matchesDiagnosisPermission(device: Device): Boolean {
            // 遍历权限配置，匹配产品与固件版本
            getPermissionBean()?.data?.forEach { bean ->
                if (bean?.productKey != device.productKey || !isVersionMatch(
                        bean?.firmwareVersion,
                        device.firmwareVersion
                    )
                ) {
                    // Acts as continue: an entry with another product key or a failing version
                    // check is skipped.
                    return@forEach
                }
                // Non-local return: the first matching entry ends the whole check with true, while
                // a null list or no match falls through to false.
                return true
            }
            return false
        }

        private fun isVersionMatch(
            permitVersionString: String?,
            deviceVersionString: String?
        ): Boolean {
            // 校验两个版本字符串都不为空
            if (permitVersionString.isNullOrEmpty() || deviceVersionString.isNullOrEmpty()) return false
            // 提取数字版本部分
            val permitVersionNumber = extractTrailingVersion(permitVersionString)
            val deviceVersionNumber = extractTrailingVersion(deviceVersionString)
            // 提取前缀部分
            val permitPrefix = if (permitVersionNumber.isEmpty()) {
                // With no numeric tail, as in ABC, the whole string is the prefix and the number
                // part stays empty.
                permitVersionString
            } else {
                val startIndex = permitVersionString.indexOf(permitVersionNumber)
                // Cuts the string where the tail starts, so A1.0 gives the prefix A, and an
                // all-numeric 1.0 gives an empty prefix.
                permitVersionString.replaceRange(startIndex, permitVersionString.length, "")
            }
            val devicePrefix = if (deviceVersionNumber.isEmpty()) {
                deviceVersionString
            } else {
                val startIndex = deviceVersionString.indexOf(deviceVersionNumber)
                // The device string is cut the same way, and the two prefixes must then be equal,
                // so A1.0 never matches B1.0 whatever the numbers.
                deviceVersionString.replaceRange(startIndex, deviceVersionString.length, "")
            }
            // 校验前缀是否匹配
            if (!TextUtils.equals(devicePrefix, permitPrefix)) return false
            // 校验后缀数字版本匹配
            return AppProfileManager.compareVersions(
                permitVersionNumber, // 基础版本取权限模板中的数字部分
                deviceVersionNumber, // 比较版本取设备版本中的数字部分
                true
            )
        }

        /**
         * Returns the digits-and-dots tail after the last other character. "A1.0" gives "1.0". A
         * string made only of digits and dots, such as "1.0", is returned whole, because no other
         * character is found.
         */
        private fun extractTrailingVersion(versionString: String): String {
            // 从字符串尾部向前查找数字和点的连续部分
            var startIndex = -1
            var i = versionString.length - 1
            while (i >= 0) {
                val c = versionString[i]
                // 判断是否为数字或点号
                if (c.isDigit() || c == '.') {
                    i--
                } else {
                    startIndex = i
                    break
                }
            }
            // 提取后缀（从找到的非数字/点字符的下一个位置到字符串尾部）
            return if (startIndex >= 0) {
                // A string ending in a non-digit, such as A, gives an empty tail.
                versionString.substring(startIndex + 1)
            } else {
                versionString
            }
        }

        private fun getPermissionBean(): DiagnosisPermissionBean? {
            return diagnosisPermission.value
        }

        fun isDiagnosisAllowed(deviceId: String?): Boolean {
            // A device not found in DeviceCache is never allowed.
            val device = DeviceCache.getInstance().findDeviceById(deviceId)
            return if (device != null) {
                matchesDiagnosisPermission(device)
            } else false
        }
    }
}
