/*
 * Immutable device description that can be passed through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, and the optional Int is
 * written as a presence flag followed by its value.
 */
package com.example.bmlogplatform.log.bean

import android.os.Parcel
import android.os.Parcelable

data class DeviceSuggestionBean(
    val productName: String,
    val productModel: String,
    val imageUrl: String? = null,
    val imageResId: Int? = null,
    val sn: String? = null,
    val productKey: String? = null,
    private val deviceId:String? = null,//设备Id
) : Parcelable {

    /**
     * Exposes the private deviceId, which still takes part in equals, hashCode, copy and toString.
     */
    fun getDeviceId(): String? {
        return deviceId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(productModel)
        parcel.writeString(imageUrl)
        // presence flag, then the value when present
        if (imageResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageResId)
        }
        parcel.writeString(sn)
        parcel.writeString(productKey)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeviceSuggestionBean> {
        /**
         * Reads fields in the order they were written. The first two strings are forced non-null,
         * so a null in either position throws. For imageResId, a flag of 0 gives null, and any
         * other flag reads the next Int; for example, flag 1 followed by 42 gives 42.
         */
        override fun createFromParcel(parcel: Parcel): DeviceSuggestionBean = DeviceSuggestionBean(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<DeviceSuggestionBean?> = arrayOfNulls(size)
    }
}
