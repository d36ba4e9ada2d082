/*
 * Immutable warranty record of six optional strings: start and end times for part and whole-unit
 * coverage, a status, and status content. It is Parcelable so it can be nested in MyDevicePro, and
 * its constructor reads the strings in the order writeToParcel writes them.
 */
package com.example.bmlogplatform.log.bean

import android.os.Parcel
import android.os.Parcelable

data class MyDeviceWarrantyBean(
    val bjsxtime:String? = null,// 部件保修生效时间
    val bjdqtime:String? = null,// 部件保修到期时间
    val zjsxtime:String? = null,// 整机保修生效时间
    val zjdqtime:String? = null,// 整机保修到期时间
    val status:String? = null,//保修状态
    val status_content:String? = null,
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order is the whole format. Because all six fields are strings, swapping two writes
     * without swapping the matching reads would silently exchange those fields.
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
