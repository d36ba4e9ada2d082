/*
 * Holds a version and a version name that can be passed through an Android Parcel. The read and
 * write methods keep the same field order, and equality compares both fields, either of which may
 * be null.
 */
package com.obratix.repository.bean

import android.os.Parcel
import android.os.Parcelable

class CurrentVersion(private var version: String?, private val versionName: String?) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, version first. Swapping either side
     * would swap the two values after unparceling.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(versionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the same two fields that hashCode hashes, so equal instances always have equal hash
     * codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentVersion) return false

        if (version != other.version) return false
        if (versionName != other.versionName) return false

        return true
    }

    class CurrentVersionCreator : Parcelable.Creator<CurrentVersion> {
        override fun createFromParcel(parcel: Parcel): CurrentVersion {
            return CurrentVersion(parcel)
        }

        override fun newArray(size: Int): Array<CurrentVersion?> {
            return arrayOfNulls(size)
        }
    }

    override fun hashCode(): Int {
        // A null field hashes as 0. For example, both fields null give 31 * 0 + 0 = 0.
        var result = version?.hashCode() ?: 0
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CurrentVersion(version=$version, versionName=$versionName)"
    }

    companion object {
        @JvmField
        val CREATOR = CurrentVersionCreator()
    }


}
