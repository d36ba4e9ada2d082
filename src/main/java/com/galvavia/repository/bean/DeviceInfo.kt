/*
 * Holds a device's id, category and product key, and lets Android pass them between components
 * inside a Parcel.
 */
package com.galvavia.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeviceInfo(var deviceId: String = "", var category: String = "", var productKey: String = "") : Parcelable {
    /** Parcelable creator singleton. */
    companion object {
        @JvmField
        val CREATOR = ParcelCreator
    }

    /**
     * Reads the three strings in the order writeToParcel writes them, and turns a null into an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the parcel constructor, or the values would end up in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(category)
        parcel.writeString(productKey)
    }

    /** Parcelable.Creator singleton for instantiating `DeviceInfo` objects. */
    object ParcelCreator : Parcelable.Creator<DeviceInfo> {
        override fun newArray(size: Int): Array<DeviceInfo?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): DeviceInfo {
            return DeviceInfo(parcel)
        }
    }
}
