/*
 * Reports a device's error codes. Both fields default to null, so an empty instance is allowed,
 * and decode reads them from positions 0 and 1.
 */
package com.galvavia.flutter.pigeons

data class DeviceErrorInfo (
    val deviceId: String? = null,
    val errorCodes: List<String>? = null
)
 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun decode(list: List<Any?>): DeviceErrorInfo {
            return DeviceErrorInfo(
                deviceId = list[0] as String?,
                errorCodes = list[1] as List<String>?

            )
        }
    }
    fun toList(): List<Any?> {
        return listOf(
            deviceId,
            errorCodes
        )
    }
}
