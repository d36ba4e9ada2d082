package com.obratix.repository.bean

/**
 * What the sound bar reports of itself over BLE before an OTA: version, board, hardware
 * revision, battery threshold and feature flags.
 */
class IotBleRemoteBean {
    var versionCode: Int = 0
    var versionName: String? = null
    var boardName: String? = null
    var hardwareRev: String? = null
    var batteryThreshold: Int = 0
    var featureSupport: Int = 0
}
