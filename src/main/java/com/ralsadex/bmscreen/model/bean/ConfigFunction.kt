/*
 * Holds one configurable function entry, filled by Gson from the JSON keys named in each
 * annotation, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor both handle the nine fields in one fixed order, so any field added to one
 * must go into the other at the same place. CREATOR passes each parcel to that constructor.
 */
package com.ralsadex.bmscreen.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ConfigFunction() : Parcelable {
    @SerializedName("functionId")
    var functionId: String? = null

    @SerializedName("functionName")
    var functionName: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("weight")
    var weight = 0

    @SerializedName("style")
    var style = 0

    @SerializedName("hasExtendConfig")
    var hasExtendConfig = false

    /**
     * The JSON key "default" maps onto a Kotlin property with the same name.
     */
    @SerializedName("default")
    var default = false

    @SerializedName("change")
    var change: String? = null

    @SerializedName("sTitle")
    var sTitle: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(functionId)
        parcel.writeString(functionName)
        parcel.writeString(icon)
        parcel.writeInt(weight)
        parcel.writeInt(style)
        // Booleans are written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        parcel.writeByte(if (hasExtendConfig) 1.toByte() else 0.toByte())
        parcel.writeByte(if (default) 1.toByte() else 0.toByte())
        parcel.writeString(change)
        parcel.writeString(sTitle)
    }

    /**
     * Reading a field out of order shifts every later value; for example, weight would get the int
     * written for style.
     */
    constructor(parcel: Parcel) : this() {
        functionId = parcel.readString()
        functionName = parcel.readString()
        icon = parcel.readString()
        weight = parcel.readInt()
        style = parcel.readInt()
        hasExtendConfig = parcel.readByte() != 0.toByte()
        default = parcel.readByte() != 0.toByte()
        change = parcel.readString()
        sTitle = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<ConfigFunction> {
        override fun createFromParcel(parcel: Parcel): ConfigFunction {
            return ConfigFunction(parcel)
        }

        override fun newArray(size: Int): Array<ConfigFunction?> {
            return arrayOfNulls(size)
        }
    }


}
