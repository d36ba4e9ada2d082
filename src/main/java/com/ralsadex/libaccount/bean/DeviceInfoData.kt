/*
 * Gson bean for device details: two String ids, two Long values and eight Int flags, each nullable
 * and null by default. Gson writes each field under its SerializedName key, which here matches the
 * property name, so renaming a property leaves the JSON key unchanged.
 */
package com.ralsadex.libaccount.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceInfoData(
    @Expose @SerializedName("deviceId")
    var deviceId: String? = null,

    @Expose @SerializedName("root")
    var root: Int? = null,

    @Expose @SerializedName("developerMode")
    var developerMode: Int? = null,

    @Expose @SerializedName("accessible")
    var accessible: Int? = null,

    @Expose @SerializedName("xposed")
    var xposed: Int? = null,

    @Expose @SerializedName("frida")
    var frida: Int? = null,

    @Expose @SerializedName("modchip")
    var modchip: Int? = null,

    @Expose @SerializedName("bootTime")
    var bootTime: Long? = null,

    @Expose @SerializedName("zygoteId")
    var zygoteId: Long? = null,

    @Expose @SerializedName("wechatInstall")
    var wechatInstall: Int? = null,

    @Expose @SerializedName("wechatSerialNum")
    var wechatSerialNum: String? = null,

    @Expose @SerializedName("emulator")
    var emulator: Int? = null
) {
    /**
     * Lists every field by hand, so a new constructor field shows up in this string only if it is
     * also added here.
     */
    override fun toString(): String {
        return "DeviceInfoData(deviceId=$deviceId, root=$root, developerMode=$developerMode, " +
            "accessible=$accessible, xposed=$xposed, frida=$frida, modchip=$modchip, " +
            "bootTime=$bootTime, zygoteId=$zygoteId, wechatInstall=$wechatInstall, " +
            "wechatSerialNum=$wechatSerialNum, emulator=$emulator)"
    }
}
