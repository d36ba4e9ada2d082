/*
 * Carries a device id, a nullable login flag and an activity data string across Android Parcel
 * boundaries, writing and reading the three fields in one fixed order.
 */
package com.ralsadex.bmpointtask.model.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 用户信息(维度)
 */
@Keep
data class DimensionBean(
    val deviceId: String?,
    val isLogin: Int?,
    val activityData: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and isLogin goes through
     * readValue so that a null written by writeValue comes back as null rather than zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeValue(isLogin)
        parcel.writeString(activityData)
    }

    companion object CREATOR : Parcelable.Creator<DimensionBean> {
        override fun createFromParcel(parcel: Parcel): DimensionBean {
            return DimensionBean(parcel)
        }

        override fun newArray(size: Int): Array<DimensionBean?> {
            return arrayOfNulls(size)
        }
    }

}
