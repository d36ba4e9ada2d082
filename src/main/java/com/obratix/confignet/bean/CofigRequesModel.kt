package com.obratix.confignet.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The config request handed to the BLE-only add page under "request_model": the device's AP
 * name and password, its name, the entrance it came from and its config type.
 */
class CofigRequesModel() : Parcelable {
    var apSsid: String? = null
    var apPwd: String? = null
    var deviceName: String? = null
    var entranceId: String? = null
    private var configType: String? = null

    fun getConfigType(): String? = configType

    fun setConfigType(configType: String?) {
        this.configType = configType
    }

    constructor(parcel: Parcel) : this() {
        apSsid = parcel.readString()
        apPwd = parcel.readString()
        deviceName = parcel.readString()
        entranceId = parcel.readString()
        configType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apSsid)
        parcel.writeString(apPwd)
        parcel.writeString(deviceName)
        parcel.writeString(entranceId)
        parcel.writeString(configType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CofigRequesModel> {
        override fun createFromParcel(parcel: Parcel): CofigRequesModel = CofigRequesModel(parcel)

        override fun newArray(size: Int): Array<CofigRequesModel?> = arrayOfNulls(size)
    }
}
