/*
 * Parcelable bean of type, text and value: writeToParcel writes the fields in that order, and
 * CREATOR must read them back in the same order to rebuild the object.
 */
package com.ralsadex.bmcomm.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomServiceBean(val type: Int, val text: String, val value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(text)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomServiceBean> {
        override fun createFromParcel(parcel: Parcel): CustomServiceBean {
            // Both strings are asserted non-null, so a parcel holding a null string throws here.
            return CustomServiceBean(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CustomServiceBean?> {
            return arrayOfNulls(size)
        }
    }
}
