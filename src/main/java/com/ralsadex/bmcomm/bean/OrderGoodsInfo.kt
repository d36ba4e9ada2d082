/*
 * Carries one ordered item's image, name, count text, points, order number, status and goods id,
 * and implements Parcelable so it can be passed between Android components.
 */
package com.ralsadex.bmcomm.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderGoodsInfo (
    val imgUrl: String?,
	val name: String?,
	val countString: String?,
	val point: Int,
	val orderSn: String?,
	val status: Int,
	val goodsId: String?) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; the string fields may come
     * back null, which is why each of them is nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<OrderGoodsInfo> {
        override fun createFromParcel(parcel: Parcel): OrderGoodsInfo {
            return OrderGoodsInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderGoodsInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any change to this write order must be mirrored in the Parcel constructor, or the fields
     * read back will be shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeString(countString)
        parcel.writeInt(point)
        parcel.writeString(orderSn)
        parcel.writeInt(status)
        parcel.writeString(goodsId)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
