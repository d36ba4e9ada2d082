/*
 * Describes a dialect by name and identifier, with an on/off state that Gson reads from the state
 * key.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 方言数据类
 */
@Keep
data class DialectBean(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("state")
    var state: Int = DEVICE_OFF,
) {

    fun isSwitchOpen(): Boolean{
        return DEVICE_OPEN == state
    }

    /**
     * Returns the opposite state without changing it, so the caller must assign it; for example,
     * state 1 gives 0.
     */
    fun switch(): Int{
        return if (isSwitchOpen()) DEVICE_OFF else DEVICE_OPEN
    }

    companion object {
        const val DEVICE_OFF = 0
        const val DEVICE_OPEN = 1
    }
}
