/*
 * Holds a service date and its list of time slots. Only date goes into the Parcel.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 服务时间（只有 date 写入 Parcel）
 */
class ServiceTimeBean() : Parcelable {
    var date: String? = null
    /**
     * Not written to the Parcel, so after unparceling this is null even if it held slots before.
     */
    var time: List<ServiceTimeValueBean>? = null

    constructor(parcel: Parcel) : this() {
        date = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
    }

    /**
     * Rebuilds instances from a Parcel that carries only date.
     */
    companion object CREATOR : Parcelable.Creator<ServiceTimeBean> {
        override fun createFromParcel(parcel: Parcel): ServiceTimeBean {
            return ServiceTimeBean(parcel)
        }

        override fun newArray(size: Int): Array<ServiceTimeBean?> {
            return arrayOfNulls(size)
        }
    }

}
