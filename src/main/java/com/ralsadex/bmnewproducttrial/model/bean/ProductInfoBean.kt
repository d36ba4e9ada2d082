/*
 * Holds a product's image address, original price and name as nullable strings so they can travel
 * through an Android Parcel. The CREATOR companion rebuilds instances from a parcel.
 */
package com.ralsadex.bmnewproducttrial.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ProductInfoBean(var imageUrl: String?, var originalPrice: String?, var productName: String?) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them. If either order
     * changes, the fields are swapped on the receiving side.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(originalPrice)
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }
    
    companion object CREATOR : Parcelable.Creator<ProductInfoBean> {
        override fun createFromParcel(parcel: Parcel): ProductInfoBean {
            return ProductInfoBean(parcel)
        }
        
        override fun newArray(size: Int): Array<ProductInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
