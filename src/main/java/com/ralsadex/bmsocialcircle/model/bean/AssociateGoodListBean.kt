/*
 * Describes one associated good with nullable text fields and makes it Parcelable; writeToParcel
 * and the Parcel constructor must keep one field order.
 */
package com.ralsadex.bmsocialcircle.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AssociateGoodListBean(
        val detailUrl: String?,
        val id: String?,
        val image: String?,
        val itemId: String?,
        val price: String?,
        val title: String?

) : Parcelable {
        /**
         * Reads six strings in declaration order; a null written earlier comes back as null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Writes fields in the order the Parcel constructor reads them; reordering either side
         * shifts values between fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(detailUrl)
                parcel.writeString(id)
                parcel.writeString(image)
                parcel.writeString(itemId)
                parcel.writeString(price)
                parcel.writeString(title)
        }

        /**
         * Named CREATOR, as Android requires to rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<AssociateGoodListBean> {
                override fun createFromParcel(parcel: Parcel): AssociateGoodListBean {
                        return AssociateGoodListBean(parcel)
                }

                override fun newArray(size: Int): Array<AssociateGoodListBean?> {
                        return arrayOfNulls(size)
                }
        }
}
