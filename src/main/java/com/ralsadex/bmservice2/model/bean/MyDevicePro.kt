/*
 * Carries one device record of fifteen nullable fields, including a nested MyDeviceWarrantyBean,
 * and implements Parcelable so it can travel through a Parcel. writeToParcel writes the fields in
 * declaration order, and the secondary constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same order. The two sequences must stay in step, or values land in the
 * wrong fields.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @property id Int?
 * @property protype String?
 * @property proname String?
 * @property buytime String?
 * @property protype_id Int?
 * @property brand String?
 * @property dict_id Int?
 * @property dict String?
 * @property sn String?
 * @property img String?
 * @property pdfurl String?
 * @property bigimg String?
 * @property devicename String?
 * @property productkey String?
 * @property warranty MyDeviceWarrantyBean?
 */
data class MyDevicePro(
    val id: Int?,
    val protype: String?,
    val proname: String?,
    val buytime: String?,
    val protype_id: Int?,
    val brand: String?,
    val dict_id: Int?,
    val dict: String?,
    val sn: String?,
    val img: String?,
    val pdfurl: String?,
    val bigimg: String?,
    val devicename: String?,
    val productkey: String?,
    val warranty: MyDeviceWarrantyBean?
) : Parcelable {
    /**
     * Int fields come back through readValue and as?, so a null written by writeValue returns as
     * null instead of failing.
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
        // writeValue tags each Int with its type, so a null Int can be written, and writeString
        // also accepts null strings.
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
        parcel.writeParcelable(warranty, flags)
    }

    /**
     * Returning zero marks no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyDevicePro> {
        override fun createFromParcel(parcel: Parcel): MyDevicePro {
            return MyDevicePro(parcel)
        }

        /**
         * Returns an array of the requested size, with every slot null until it is filled.
         */
        override fun newArray(size: Int): Array<MyDevicePro?> {
            return arrayOfNulls(size)
        }
    }
}
