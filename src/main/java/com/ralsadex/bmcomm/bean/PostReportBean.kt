/*
 * Holds the names and two flags of a post report in mutable properties that start as null or
 * false, and implements Parcelable so it can be passed between Android components.
 */
package com.ralsadex.bmcomm.bean

import android.os.Parcel
import android.os.Parcelable

class PostReportBean() : Parcelable {
    var commodityName: String? = null
    var circleName: String? = null
    var subjectName: String? = null
    var isHeadman: Boolean = false
    var isPhoto: Boolean = false

    /**
     * Restores state in the same order writeToParcel writes it: three strings, then two bytes.
     */
    constructor(parcel: Parcel) : this() {
        commodityName = parcel.readString()
        circleName = parcel.readString()
        subjectName = parcel.readString()
        // Each flag is sent as a byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isHeadman = parcel.readByte() != 0.toByte()
        isPhoto = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commodityName)
        parcel.writeString(circleName)
        parcel.writeString(subjectName)
        parcel.writeByte(if (isHeadman) 1 else 0)
        parcel.writeByte(if (isPhoto) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A plain class gets no generated toString, so this one lists all five properties by hand.
     */
    override fun toString(): String {
        return "PostReportBean(commodityName=$commodityName, circleName=$circleName, subjectName=$subjectName, isHeadman=$isHeadman, isPhoto=$isPhoto)"
    }

    /**
     * The Parcelable framework looks for this object by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PostReportBean> {
        override fun createFromParcel(parcel: Parcel): PostReportBean {
            return PostReportBean(parcel)
        }

        override fun newArray(size: Int): Array<PostReportBean?> {
            return arrayOfNulls(size)
        }
    }
}
