/*
 * Carries an update reply's job id, status, timeout and device id, and moves through a Parcel in
 * one fixed field order.
 */
package com.obratix.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 *
 * @Description    返回升级回应
 */
@Keep
data class UpdateResponBean(
    val jobId: String?,
    val status: String?,
    var timeout: Int?,
    var deviceId: String?
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes; a swap would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobId)
        parcel.writeString(status)
        // writeValue, unlike writeInt, keeps a null timeout, which the constructor reads back as
        // null.
        parcel.writeValue(timeout)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateResponBean> {
        override fun createFromParcel(parcel: Parcel): UpdateResponBean {
            return UpdateResponBean(parcel)
        }

        override fun newArray(size: Int): Array<UpdateResponBean?> {
            return arrayOfNulls(size)
        }
    }

}
