/*
 * Gson bean for app and system details plus a nested DeviceInfoData. Every field is marked with
 * @Expose for Gson setups that write only exposed fields, and each field defaults to null.
 */
package com.ralsadex.libaccount.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceInfoBean(
    @Expose @SerializedName("versionName")
    var versionName: String? = null,

    @Expose @SerializedName("packageName")
    var packageName: String? = null,

    @Expose @SerializedName("platform")
    var platform: String? = null,

    @Expose @SerializedName("system")
    var system: String? = null,

    @Expose @SerializedName("systemCode")
    var systemCode: String? = null,

    @Expose @SerializedName("data")
    var data: DeviceInfoData? = null
) {
    /**
     * Prints data using DeviceInfoData's own toString.
     */
    override fun toString(): String {
        return "DeviceInfoBean(versionName=$versionName, packageName=$packageName, platform=$platform, " +
            "system=$system, systemCode=$systemCode, data=$data)"
    }
}
