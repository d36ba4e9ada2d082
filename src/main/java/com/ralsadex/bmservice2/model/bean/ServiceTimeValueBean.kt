/*
 * Holds one time slot as a name (slot) and a value, and makes it Parcelable. The constructor and
 * writeToParcel must keep the same field order.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 服务时间-时间段
 */

class ServiceTimeValueBean() : Parcelable {
    /**
    *时间名称
    */

    var slot: String? = null
    /**
     * 时间值
     */

    var value: String? = null

    /**
     * Reads slot and then value. Swapping the order here or in writeToParcel would swap the two
     * strings.
     */
    constructor(parcel: Parcel) : this() {
        slot = parcel.readString()
        value = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slot)
        parcel.writeString(value)
    }

    /**
     * Android uses this static CREATOR to rebuild slots from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ServiceTimeValueBean> {
        override fun createFromParcel(parcel: Parcel): ServiceTimeValueBean {
            return ServiceTimeValueBean(parcel)
        }

        override fun newArray(size: Int): Array<ServiceTimeValueBean?> {
            return arrayOfNulls(size)
        }
    }

}
