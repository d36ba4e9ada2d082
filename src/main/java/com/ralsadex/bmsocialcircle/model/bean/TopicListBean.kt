/*
 * Parcelable topic record. writeToParcel writes id, name, image and participant count in that
 * order, and the Parcel constructor, reached through the CREATOR companion, reads them back in the
 * same order.
 */
package com.ralsadex.bmsocialcircle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 发帖时可选的话题；选中后经 Intent 回传给发帖页
 */
data class TopicListBean(
        val id: String?,
        val topicName: String?,
        val topicImage: String?,
        val participantNum: Int?
) : Parcelable {
        /**
         * Reads must follow the write order; reordering either side shifts every later field.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(topicName)
                parcel.writeString(topicImage)
                // writeValue keeps a null count as null, and the reading side's as? turns anything
                // that is not an Int into null.
                parcel.writeValue(participantNum)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<TopicListBean> {
                override fun createFromParcel(parcel: Parcel): TopicListBean {
                        return TopicListBean(parcel)
                }

                override fun newArray(size: Int): Array<TopicListBean?> {
                        return arrayOfNulls(size)
                }
        }
}
