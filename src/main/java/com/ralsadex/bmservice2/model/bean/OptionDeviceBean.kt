/*
 * Describes one node of a device-option tree and makes it Parcelable. Each node holds string
 * attributes and an optional list of child nodes of the same type. Those children are written and
 * read recursively through the same CREATOR, so a whole subtree travels in one parcel.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable

class OptionDeviceBean() : Parcelable {
    var categoryId: String? = null
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var devicename: String? = null
    var big_image: String? = null
    var productkey: String? = null
    var firstClassification: String? = null
    var childs: List<OptionDeviceBean>? = null

    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readString()
        id = parcel.readString()
        name = parcel.readString()
        image = parcel.readString()
        devicename = parcel.readString()
        big_image = parcel.readString()
        productkey = parcel.readString()
        firstClassification = parcel.readString()
        // Rebuilds the children by calling CREATOR for each element, which recurses through this
        // constructor. A list written as null comes back null, not empty.
        childs = parcel.createTypedArrayList(CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(devicename)
        parcel.writeString(big_image)
        parcel.writeString(productkey)
        parcel.writeString(firstClassification)
        // Must stay last, matching the read order in the Parcel constructor. Each child is written
        // through its own writeToParcel, so nested levels are flattened depth-first.
        parcel.writeTypedList(childs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionDeviceBean> {
        override fun createFromParcel(parcel: Parcel): OptionDeviceBean {
            return OptionDeviceBean(parcel)
        }

        override fun newArray(size: Int): Array<OptionDeviceBean?> {
            return arrayOfNulls(size)
        }
    }

}
