/*
 * Parcelable description of one device targeted by an inference, carrying identity, room, switch
 * states and a function description. The parcel constructor and writeToParcel must handle fields
 * in the same order. The list of commands is not written to the parcel, so the parcel constructor
 * always passes null for it and a restored instance has no commands.
 */
package com.galvavia.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.galvavia.repository.bean.Command

@Keep
data class DeviceInferenceInfo(
    val commands: List<Command>? = null,
    val deviceId: String,
    val deviceNickName: String,
    val productKey: String,
    val roomName: String,
    val switchStatus: Int? = null,  //生活场景正在执行的状态 如果switchType==1则处于正在执行的状态 如果switchType==0则取值0
    val scheduledSwitchStatus: Int? = null, //未来延时时间对应的状态
    val switchType: Int? = null, //1：处于正在执行状态  0：处于延时执行状态
    val functionName: String? = null,
    val functionDesc: String? = null,
    val controlTime: String? = null,

    ) : Parcelable {

    /**
     * True only when switchType is 1, which the field comment calls the executing state. A
     * switchType of 0 or null gives false.
     */
    val isIntelligenceBelong2Shadow: Boolean get() {
        if (switchType == 1) {
            return true
        }
        return false
    }

    /**
     * Reads in the same order writeToParcel writes. A null string for a required field becomes "",
     * and the Int fields keep null because they were written with writeValue.
     */
    constructor(parcel: Parcel) : this(
        null,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    /**
     * Changing this order requires the same change in the parcel constructor. Otherwise fields are
     * read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(deviceNickName)
        parcel.writeString(productKey)
        parcel.writeString(roomName)
        // writeValue is used so a null Int stays null and is not turned into 0.
        parcel.writeValue(switchStatus)
        parcel.writeValue(scheduledSwitchStatus)
        parcel.writeValue(switchType)
        parcel.writeString(functionName)
        parcel.writeString(functionDesc)
        parcel.writeString(controlTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR name, so the companion must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<DeviceInferenceInfo> {
        override fun createFromParcel(parcel: Parcel): DeviceInferenceInfo {
            return DeviceInferenceInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeviceInferenceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
