package com.obratix.confignet.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One guide image of the config steps, handed to the BLE-only add page under
 * "config_net_steps_images".
 */
class ConfigNetStepImage() : Parcelable {
    var image: String? = null

    constructor(parcel: Parcel) : this() {
        image = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConfigNetStepImage> {
        override fun createFromParcel(parcel: Parcel): ConfigNetStepImage = ConfigNetStepImage(parcel)

        override fun newArray(size: Int): Array<ConfigNetStepImage?> = arrayOfNulls(size)
    }
}
