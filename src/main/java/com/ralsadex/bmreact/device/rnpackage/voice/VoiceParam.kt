/*
 * Builds a VoiceParam from a React Native ReadableMap, returning null unless deviceId and filePath
 * are both present as non-null strings. Host version and mode fall back to defaults when their
 * keys are missing.
 */
package com.ralsadex.bmreact.device.rnpackage.voice

import com.facebook.react.bridge.ReadableMap
import com.ralsadex.bmrtc.utils.Version2

data class VoiceParam(
    val deviceId: String,
    val filePath: String,
    val hostVersion: Version2,
    val mode: Int
) {

    companion object {

        const val KEY_HOST_VERSION = "hostVersion"

        const val KEY_MODE = "mode"

        fun fromReadableMap(readableMap: ReadableMap?): VoiceParam? {
            if (readableMap == null) return null
            // Both required keys must exist, and a key present with a null value still yields null
            // through the elvis returns below.
            if (readableMap.hasKey("deviceId") && readableMap.hasKey("filePath")) {
                val deviceId = readableMap.getString("deviceId") ?: return null
                val filePath = readableMap.getString("filePath") ?: return null
                val hostVerCode =
                    if (readableMap.hasKey(KEY_HOST_VERSION)) {
                        readableMap.getInt(KEY_HOST_VERSION)
                    } else {
                        0
                    }

                // A missing hostVersion key gives code 0, which is still passed through
                // Version2.fromCode rather than left null.
                val hostVersion = Version2.fromCode(hostVerCode)
                // Mode defaults to 5 when the key is absent.
                val mode =
                    if (readableMap.hasKey(KEY_MODE)) {
                        readableMap.getInt(KEY_MODE)
                    } else {
                        5
                    }
                return VoiceParam(deviceId, filePath, hostVersion, mode)
            }
            return null
        }
    }
}
