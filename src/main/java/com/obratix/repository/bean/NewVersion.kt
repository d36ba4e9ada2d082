/*
 * Describes an offered firmware version and parcels it as six nullable strings, written and read
 * in the same order.
 */
package com.obratix.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NewVersion(
    @JvmField val releaseNote: String?,
    @JvmField val version: String?,
    val versionName: String?,
    val upgradeType:String?,
    val jobId:String?,
    val url:String?
):Parcelable{
    /**
     * Reads the six strings in writeToParcel's order, and readString returns null wherever null
     * was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(releaseNote)
        parcel.writeString(version)
        parcel.writeString(versionName)
        parcel.writeString(upgradeType)
        parcel.writeString(jobId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewVersion> {
        override fun createFromParcel(parcel: Parcel): NewVersion {
            return NewVersion(parcel)
        }

        override fun newArray(size: Int): Array<NewVersion?> {
            return arrayOfNulls(size)
        }
    }
}
