/*
 * Holds one locally cached work order as seven nullable strings and makes it Parcelable so it can
 * be passed between Android components. The Parcel constructor must read the fields in the same
 * order that writeToParcel writes them. If a field is added to one but not the other, every later
 * value shifts by one. CREATOR rebuilds instances through that constructor.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 本地缓存的工单数据
 */
class ServiceOrderLocalCacheBean() : Parcelable {
    var op: String? = null
    var deviceShowName: String? = null
    var deviceIcon: String? = null
    var originalOrderNum: String? = null
    var accountId: String? = null
    var createTime: String? = null
    var productkey: String? = null

    /**
     * Reads the fields in the order writeToParcel wrote them, and any of them may come back null.
     */
    constructor(parcel: Parcel) : this() {
        op = parcel.readString()
        deviceShowName = parcel.readString()
        deviceIcon = parcel.readString()
        originalOrderNum = parcel.readString()
        accountId = parcel.readString()
        createTime = parcel.readString()
        productkey = parcel.readString()
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(op)
        parcel.writeString(deviceShowName)
        parcel.writeString(deviceIcon)
        parcel.writeString(originalOrderNum)
        parcel.writeString(accountId)
        parcel.writeString(createTime)
        parcel.writeString(productkey)
    }

    /**
     * Android looks up the static CREATOR field to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<ServiceOrderLocalCacheBean> {
        override fun createFromParcel(parcel: Parcel): ServiceOrderLocalCacheBean {
            return ServiceOrderLocalCacheBean(parcel)
        }

        override fun newArray(size: Int): Array<ServiceOrderLocalCacheBean?> {
            return arrayOfNulls(size)
        }
    }

}
