/*
 * Carries a device record between components as a Parcelable. Its Parcel constructor and
 * writeToParcel must list all twelve fields in the same order with matching types. getImg hands
 * icon selection to IotCommonUtils using productkey, and isMyDevice reads only deviceType.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.ralsadex.bmiotcommon.utils.IotCommonUtils

class ChoseDeviceResultBean() : Parcelable {

    var categoryId: String? = null
    var productId: String? = null// 产品id
    var pic: String? = null// 图片地址
    var name: String? = null// 名称
    /**
     * A freshly constructed instance starts at 0, so isMyDevice reports true until this is set to
     * another value.
     */
    var deviceType = 0// 设备类型  0:已绑定设备
    var dict_id: String? = null
    var bigImg: String? = null
    var expireDate: String? = null
    var firstClassification: String? = null
    var secondClassification: String? = null
    var proname: String? = null
    var productkey: String? = null

    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readString()
        productId = parcel.readString()
        pic = parcel.readString()
        name = parcel.readString()
        // deviceType is the only int field; reading it as a string, or moving this read, would
        // misalign every later field.
        deviceType = parcel.readInt()
        dict_id = parcel.readString()
        bigImg = parcel.readString()
        expireDate = parcel.readString()
        firstClassification = parcel.readString()
        secondClassification = parcel.readString()
        proname = parcel.readString()
        productkey = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Passes isList and physical straight through together with this productkey; pic and bigImg
     * are not consulted.
     */
    fun getImg(isList: Boolean, physical: String?): String? {

        return IotCommonUtils.getDeviceIconAuto(
            isList, physical, productkey
        )
    }

    fun isMyDevice(): Boolean {
        return deviceType == 0
    }

    /**
     * The write order must mirror the Parcel constructor field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(productId)
        parcel.writeString(pic)
        parcel.writeString(name)
        parcel.writeInt(deviceType)
        parcel.writeString(dict_id)
        parcel.writeString(bigImg)
        parcel.writeString(expireDate)
        parcel.writeString(firstClassification)
        parcel.writeString(secondClassification)
        parcel.writeString(proname)
        parcel.writeString(productkey)
    }

    companion object CREATOR : Parcelable.Creator<ChoseDeviceResultBean> {
        override fun createFromParcel(parcel: Parcel): ChoseDeviceResultBean {
            return ChoseDeviceResultBean(parcel)
        }

        override fun newArray(size: Int): Array<ChoseDeviceResultBean?> {
            return arrayOfNulls(size)
        }
    }

}
