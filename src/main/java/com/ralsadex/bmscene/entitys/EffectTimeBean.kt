/*
 * Holds a nullable repeat and time string and makes them Parcelable, so the CREATOR companion can
 * rebuild an instance from a Parcel.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable

class EffectTimeBean : Parcelable {
    var repeat: String? = null
    var time: String? = null

    constructor()
    constructor(parcel: Parcel) : this() {
        // Reads must follow the order that writeToParcel writes, repeat then time, or the two
        // values come back swapped.
        repeat = parcel.readString()
        time = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(repeat)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EffectTimeBean> {
        override fun createFromParcel(parcel: Parcel): EffectTimeBean {
            return EffectTimeBean(parcel)
        }

        override fun newArray(size: Int): Array<EffectTimeBean?> {
            return arrayOfNulls(size)
        }
    }
}
