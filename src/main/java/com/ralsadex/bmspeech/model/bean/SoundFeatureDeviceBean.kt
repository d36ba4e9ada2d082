/*
 * Describes one device parsed from JSON by Gson, with nullable text fields and an integer state
 * that isSwitchOpen turns into an on/off flag.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/*
* 设备信息
* */
@Keep
data class SoundFeatureDeviceBean(
    @SerializedName("deviceName") val deviceName: String? = null,
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("roomName") val roomName: String? = null,
    @SerializedName("homeName") val homeName: String? = null,
    @SerializedName("picUrl") val picUrl: String? = null,
    @SerializedName("state") val state: Int = 0,
    @SerializedName("category") val category: String? = null,

    ) {
    companion object {
        const val DEVICE_OPEN = 1
    }

    /**
     * 设备开关是否打开
     */
    val isSwitchOpen: Boolean get() {
        // Only state 1 means open; 0, which is also the default, or any other number means closed.
        return DEVICE_OPEN == state
    }

}
