/*
 * Turns the React Native init map for the AI animation view into a read-only holder of device
 * type, image URIs and distance. fromReadableMap reads deviceType and distance at the top level.
 * It takes the static image URIs from the nested pngImages map and the animated ones from
 * apngImages. Every lookup goes through a helper that yields null for a missing map or key, so any
 * absent entry leaves its field null.
 */
package com.ralsadex.bmreact.device.rnpackage.apng

import com.facebook.react.bridge.ReadableMap
import com.ralsadex.liblog.TLog

class C7AiAnimViewInitData(
    val deviceType: DeviceType? = null,
    val acBackgroundUri: String? = null,
    val acOpenUri: String? = null,
    val acCloseUri: String? = null,
    val humanLeftUri: String? = null,
    val humanRightUri: String? = null,
    val humanCenterUri: String? = null,
    val acWindUri: String? = null,
    val acRadarUri: String? = null,
    val distance: Int? = null
) {
    companion object {
        @JvmStatic
        fun fromReadableMap(params: ReadableMap): C7AiAnimViewInitData {
            // A missing deviceType, or a code other than 0 or 1, gives null, which also rules out
            // a default distance.
            val deviceType = DeviceType.fromInt(getIntSafely(params, "deviceType"))
            // Fall back to a default distance per device type
            var distance: Int? = getIntSafely(params, "distance")
            // For example, a map with deviceType 1 and no distance yields 400, and deviceType 0
            // yields 500. An explicit distance is kept as given.
            if (distance == null) {
                distance = when (deviceType) {
                    DeviceType.WALL_MOUNTED -> 400
                    DeviceType.CABINET -> 500
                    else -> null
                }
            }

            // If pngImages is absent, getStringSafely receives null and all three URIs come out
            // null. The same holds for apngImages below.
            val pngImages = getMapSafely(params, "pngImages")
            val acBackgroundUri = getStringSafely(pngImages, "acBackgroundUri")
            val acOpenUri = getStringSafely(pngImages, "acOpenUri")
            val acCloseUri = getStringSafely(pngImages, "acCloseUri")

            val apngImages = getMapSafely(params, "apngImages")
            val humanLeftUri = getStringSafely(apngImages, "humanLeftUri")
            val humanRightUri = getStringSafely(apngImages, "humanRightUri")
            val humanCenterUri = getStringSafely(apngImages, "humanCenterUri")
            val acWindUri = getStringSafely(apngImages, "acWindUri")
            val acRadarUri = getStringSafely(apngImages, "acRadarUri")

            TLog.d(
                "C7AiAnimViewManager",
                "C7AiAnimViewInitData, " +
                        "deviceType[$deviceType], acBackgroundUri[$acBackgroundUri], acOpenUri[$acOpenUri], acCloseUri[$acCloseUri], " +
                        "humanLeftUri[$humanLeftUri], humanRightUri[$humanRightUri], humanCenterUri[$humanCenterUri]," +
                        " acWindUri[$acWindUri], acRadarUri[$acRadarUri], distance[$distance]"
            )
            return C7AiAnimViewInitData(
                deviceType, acBackgroundUri, acOpenUri, acCloseUri,
                humanLeftUri, humanRightUri, humanCenterUri, acWindUri, acRadarUri, distance
            )
        }

        /**
         * Each helper checks hasKey first, so only a key that is present reaches the typed
         * ReadableMap getter.
         */
        private fun getStringSafely(map: ReadableMap?, key: String): String? {
            return if (map != null && map.hasKey(key)) map.getString(key) else null
        }

        private fun getMapSafely(map: ReadableMap?, key: String): ReadableMap? {
            return if (map != null && map.hasKey(key)) map.getMap(key) else null
        }

        private fun getIntSafely(map: ReadableMap?, key: String): Int? {
            return if (map != null && map.hasKey(key)) map.getInt(key) else null
        }

        @Suppress("unused")
        private fun getDoubleSafely(map: ReadableMap?, key: String): Double? {
            return if (map != null && map.hasKey(key)) map.getDouble(key) else null
        }
    }
}
