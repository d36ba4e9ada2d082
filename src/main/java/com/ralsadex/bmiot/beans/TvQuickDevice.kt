/*
 * Mutable device record that is either built from a TCLDeviceInfo or duplicated with selected
 * fields overridden. parseDeviceInfo2Quick takes id, name and mac from the source and sets fixed
 * status and type values. copy stands in for a data-class copy, which this plain class lacks.
 */
package com.ralsadex.bmiot.beans

import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo

class TvQuickDevice {
    var isSelected = true
    var id: String? = null
    var name: String? = null
    var status: Int? = null
    var mac: String? = null
    var url: String? = null
    var type: String? = null

    companion object {
        /**
         * url stays null, and isSelected keeps its default of true.
         */
        fun parseDeviceInfo2Quick(deviceInfo: TCLDeviceInfo): TvQuickDevice {
            val quickDevice = TvQuickDevice()
            quickDevice.id = deviceInfo.tvDeviceId
            quickDevice.name = deviceInfo.name
            quickDevice.mac = deviceInfo.mac
            quickDevice.status = 0
            quickDevice.type = "TV"
            return quickDevice
        }
    }

    fun copy(
        isSelected: Boolean = this.isSelected,
        id: String? = this.id,
        name: String? = this.name,
        status: Int? = this.status,
        mac: String? = this.mac,
        url: String? = this.url,
        type: String? = this.type,
    ): TvQuickDevice {
        val tvQuickDevice = TvQuickDevice()
        tvQuickDevice.isSelected = isSelected
        tvQuickDevice.id = id
        tvQuickDevice.name = name
        tvQuickDevice.status = status
        tvQuickDevice.mac = mac
        tvQuickDevice.url = url
        tvQuickDevice.type = type
        return tvQuickDevice
    }

    /**
     * Only mac, name and status appear, and null values print as "null".
     */
    override fun toString(): String {
        return "$mac,$name,$status"
    }
}
