/*
 * Describes one conversation and its device, and moves it through Android Parcels; writeToParcel
 * and the Parcel constructor must keep the same field order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.galvavia.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConversationBean(
    var conversationId: String = "",
    var userId: String = "",
    var topic: String = "",
    var topicType: Int = 0,
    var deviceInfo: DeviceInfo?,
    var createTime: Long = 0,
    var updateTime: Long = 0
) : Parcelable {
    /**
     * Reads in write order; null strings become empty and a missing device becomes a default
     * DeviceInfo, so a null deviceInfo comes back non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readParcelable<DeviceInfo>(DeviceInfo::class.java.classLoader) ?: DeviceInfo(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationId)
        parcel.writeString(userId)
        parcel.writeString(topic)
        parcel.writeInt(topicType)
        // Writes the nested parcelable together with its class so readParcelable can rebuild it; a
        // null device is allowed here.
        parcel.writeParcelable(deviceInfo, flags)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationBean> {
        override fun createFromParcel(parcel: Parcel): ConversationBean {
            return ConversationBean(parcel)
        }

        override fun newArray(size: Int): Array<ConversationBean?> {
            return arrayOfNulls(size)
        }
    }
}
