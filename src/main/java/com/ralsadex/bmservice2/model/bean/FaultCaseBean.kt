/*
 * Lets a fault case's id and name pass between Android components by writing them to a Parcel and
 * rebuilding them from it.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable

class FaultCaseBean() : Parcelable {
    var id: String? = null
    var name: String? = null

    /**
     * Reads in the order writeToParcel writes, id then name; swapping either side swaps the
     * values.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, so the companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<FaultCaseBean> {
        override fun createFromParcel(parcel: Parcel): FaultCaseBean {
            return FaultCaseBean(parcel)
        }

        override fun newArray(size: Int): Array<FaultCaseBean?> {
            return arrayOfNulls(size)
        }
    }
}
