/*
 * Holds one device entry for notification control: its toggle state and display data, with isFirst
 * and isLast flags and optional device identifiers.
 */
package com.ralsadex.notificationctrl.model

import androidx.annotation.Keep

import com.ralsadex.bmdb.iot.entities.Device

@Keep
data class NotificationControlItemBean(
    var deviceId: String,
    var isToggled: Boolean,
    var iconUrl: String?,
    var deviceName: String?,
    var family: String?,
    var locationName: String?,
    var isFirst: Boolean = false,
    var isLast: Boolean = false,
    var isOnline: String? = "",
    var identifiers: List<Device.DeviceIdentifier>? = null
) {
    /**
     * Prints only deviceId, isToggled, iconUrl, deviceName, family, locationName and isOnline,
     * leaving out isFirst, isLast and identifiers.
     */
    override fun toString(): String {
        return "NotificationControlItemBean(deviceId=" + deviceId + ",isToggled=" + isToggled + ",iconUrl=" + iconUrl +
                "deviceName=" + deviceName + "family=" + family + "locationName=" + locationName + "isOnline=" +
                isOnline + ")"
    }
}
