/*
 * Converts a tag with two optional Int fields and two String fields to and from an Android Parcel.
 * Each nullable Int goes out as a presence flag, then the value only when present, and the creator
 * reads the fields back in the same order.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 标签实体类
 * @property articleCategory Int?
 * @property sectionId Int?
 * @property sectionName String?
 * @property subTitle String?
 */
@Keep
data class PhotovoltaicTagBean(
    val articleCategory: Int?,
    val sectionId: Int?,
    val sectionName: String?,
    val subTitle: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // For example, a null articleCategory with sectionId 5 writes 0, 1, 5.
        if (articleCategory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(articleCategory)
        }

        if (sectionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sectionId)
        }

        out.writeString(sectionName)
        out.writeString(subTitle)
    }

    class TagBeanCreator : Parcelable.Creator<PhotovoltaicTagBean> {
        override fun createFromParcel(parcel: Parcel): PhotovoltaicTagBean {
            // A flag of 0 skips the value read, so this keeps in step with writeToParcel.
            return PhotovoltaicTagBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<PhotovoltaicTagBean?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        /**
         * Parcelable needs CREATOR as a static field on the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PhotovoltaicTagBean> = TagBeanCreator()
    }
}
