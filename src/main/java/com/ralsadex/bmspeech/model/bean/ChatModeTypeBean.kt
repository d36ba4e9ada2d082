/*
 * Holds chat mode settings as nullable Gson-mapped ints; only smartVcn is mutable, and it is read
 * through a derived on/off flag.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ChatModeTypeBean(
    @SerializedName("chatModeType") val chatModeType: Int? = null,
    @SerializedName("dialectMixIdentify") val dialectMixIdentify: Int? = null,
    @SerializedName("voiceChildLock") val voiceChildLock: Int? = null,
    @SerializedName("smartVcn") var smartVcn: Int? = null,
) {
    /**
     * True only for 2; null, 1 or any other number reads as off.
     */
    val isSmartVcnEnabled: Boolean
        get() = smartVcn == SMART_VCN_ON

    companion object {
        // smartVcn: 1=未开启, 2=开启
        const val SMART_VCN_OFF = 1
        const val SMART_VCN_ON = 2
    }
}
