/*
 * Describes one selectable voice tone with its playback flag, and keeps its selection as an
 * integer state.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimbreBean(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("toneName") val toneName: String? = null,
    @SerializedName("toneId") val toneId: String? = null,
    @SerializedName("voiceUrl") val voiceUrl: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("state") var state: Int = 0,
    @SerializedName("isPlaying") var isPlaying: Boolean = false
) {
    /**
     * Derived from state, not stored. Only state 1 reads true, and setting false writes 0, so any
     * other state value reads as unchecked.
     */
    var isChecked: Boolean
        get() = DEVICE_OPEN == state
        set(value) {
            state = if (value) DEVICE_OPEN else DEVICE_NO
        }

    companion object {
        const val DEVICE_NO = 0
        const val DEVICE_OPEN = 1
    }
}
