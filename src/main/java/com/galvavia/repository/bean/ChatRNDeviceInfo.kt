/*
 * Holds one device's identifiers and display details; every constructor field is optional and
 * mutable.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class ChatRNDeviceInfo(
    var deviceId: String? = null,
    var deviceName: String? = null,
    var productKey: String? = null,
    var roomName: String? = null,
    var deviceModel: String? = null,
    var category: String? = null,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and componentN ignore it; the
     * toString below appends it by hand.
     */
    @Expose
    var isSelected =  false
    override fun toString(): String {
        return "ChatRNDeviceInfo(deviceId=$deviceId, deviceName=$deviceName, productKey=$productKey, roomName=$roomName, deviceModel=$deviceModel, category=$category) isSelected = $isSelected"
    }
}
