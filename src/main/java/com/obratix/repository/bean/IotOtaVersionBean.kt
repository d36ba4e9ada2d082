/*
 * Holds a device's network type, id and current version list; the newVersion constructor argument
 * is taken but not kept.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
class IotOtaVersionBean(netType: Int, deviceId: String, currentVersion: List<Any>, newVersion: NewVersion2?) {
    var netType: Int = netType
    var deviceId: String = deviceId
    var currentVersion: List<Any> = currentVersion

    // Always reports null; assigned values are ignored
    var newVersion: NewVersion2?
        get() = null
        set(value) {}

    /**
     * Leaves out netType, so two beans differing only there print alike.
     */
    override fun toString(): String {
        return "IotOtaVersionBean(deviceId='$deviceId', currentVersion=$currentVersion, newVersion=$newVersion)"
    }

    class NewVersion2 {

    }
}
