/*
 * Holds one device's firmware update state as a Parcelable so it can be passed between Android
 * components: current versions, the offered new version, the update response, progress, OTA status
 * and device details. writeToParcel and the Parcel constructor are a matched pair, and both must
 * keep the same field order. Nested CurrentVersion, NewVersion and UpdateResponBean objects go
 * through their own Parcelable code.
 */
package com.obratix.repository.bean

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.RequiresApi

@Keep
data class IotUpdateBean(
    val currentVersion: List<CurrentVersion>?,
    val deviceId: String?,
    val newVersion: NewVersion?,
    var deviceName: String?,
    var deviceUrl: String?,
    var deviceLocal: String?,
    var updateResponBean: UpdateResponBean?,
    var updateProgress: Int?,
    var otaStatus: String?,
    var showDetails: Boolean,
    var isOnline: String?,
    var lowBattery: Int,
    var netType: Int,
    var mac: String?,
    var isFail: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so any added or reordered field
     * must change in both places. Parcel.readBoolean needs API 29, which is why this is limited to
     * Q.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CurrentVersion.CREATOR),
        parcel.readString(),
        parcel.readParcelable(NewVersion::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(UpdateResponBean::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readBoolean(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readBoolean()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(currentVersion)
        parcel.writeString(deviceId)
        parcel.writeParcelable(newVersion, flags)
        parcel.writeString(deviceName)
        parcel.writeString(deviceUrl)
        parcel.writeString(deviceLocal)
        parcel.writeParcelable(updateResponBean, flags)
        // writeValue stores a type tag with the value, so a null progress survives the round trip.
        // On the read side, the as? cast yields null for any value that is not an Int.
        parcel.writeValue(updateProgress)
        parcel.writeString(otaStatus)
        // Booleans as ints so that Parcel.readBoolean() reads them back
        parcel.writeInt(if (showDetails) 1 else 0)
        parcel.writeString(isOnline)
        parcel.writeInt(lowBattery)
        parcel.writeInt(netType)
        parcel.writeString(mac)
        parcel.writeInt(if (isFail) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this static CREATOR to rebuild instances, and createFromParcel carries the same
     * API 29 limit as the constructor.
     */
    companion object CREATOR : Parcelable.Creator<IotUpdateBean> {
        @RequiresApi(Build.VERSION_CODES.Q)
        override fun createFromParcel(parcel: Parcel): IotUpdateBean {
            return IotUpdateBean(parcel)
        }

        override fun newArray(size: Int): Array<IotUpdateBean?> {
            return arrayOfNulls(size)
        }
    }
}
