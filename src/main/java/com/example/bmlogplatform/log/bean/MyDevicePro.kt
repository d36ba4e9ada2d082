/*
 * Immutable device record with optional warranty details, passed between components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * Nullable Ints use writeValue and readValue so that null survives, strings use writeString, and
 * the nested warranty is written as its own Parcelable.
 */
package com.example.bmlogplatform.log.bean

import android.os.Parcel
import android.os.Parcelable

data class MyDevicePro(
    val id: Int?,//设备ID
    val protype: String?,
    val proname: String?,//设备名
    val buytime: String?,//购买时间
    val protype_id: Int?,//设备型号id
    val brand: String?,//品牌
    val dict_id: Int?,//品牌id
    val dict: String?,//品牌名
    val sn: String?,//设备Sn
    val img: String?,
    val pdfurl: String?,//说明书pdf链接
    val bigimg: String?,
    val devicename: String?,
    val productkey: String?,
    val warranty : MyDeviceWarrantyBean?  ,
) : Parcelable {
    /**
     * readValue returns Any?, and as? Int turns a written null back into null. Adding or moving a
     * field needs the same change in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(MyDeviceWarrantyBean::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(protype)
        parcel.writeString(proname)
        parcel.writeString(buytime)
        parcel.writeValue(protype_id)
        parcel.writeString(brand)
        parcel.writeValue(dict_id)
        parcel.writeString(dict)
        parcel.writeString(sn)
        parcel.writeString(img)
        parcel.writeString(pdfurl)
        parcel.writeString(bigimg)
        parcel.writeString(devicename)
        parcel.writeString(productkey)
        // A null warranty is written as a null marker, which readParcelable reads back as null.
        // Otherwise the class name is written so that the reader's class loader can resolve it.
        parcel.writeParcelable(warranty, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyDevicePro> {
        override fun createFromParcel(parcel: Parcel): MyDevicePro {
            return MyDevicePro(parcel)
        }

        override fun newArray(size: Int): Array<MyDevicePro?> {
            return arrayOfNulls(size)
        }
    }


}
