/*
 * Holds six nullable string fields and a status, and can be passed as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fields in the same order, so they round-trip.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MyDeviceWarrantyBean(
    val bjsxtime: String? = null,
    val bjdqtime: String? = null,
    val zjsxtime: String? = null,
    val zjdqtime: String? = null,
    val status: String? = null,
    val status_content: String? = null,
) : Parcelable {
    /**
     * The fields are read positionally, in exactly the order writeToParcel writes them. Reordering
     * either side without the other would shift the values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null fields are written as null strings and read back as null, so defaults survive the round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bjsxtime)
        parcel.writeString(bjdqtime)
        parcel.writeString(zjsxtime)
        parcel.writeString(zjdqtime)
        parcel.writeString(status)
        parcel.writeString(status_content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyDeviceWarrantyBean> {
        override fun createFromParcel(parcel: Parcel): MyDeviceWarrantyBean {
            return MyDeviceWarrantyBean(parcel)
        }

        override fun newArray(size: Int): Array<MyDeviceWarrantyBean?> {
            return arrayOfNulls(size)
        }
    }
}
