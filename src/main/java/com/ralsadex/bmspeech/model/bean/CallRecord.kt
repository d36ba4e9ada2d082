/*
 * Carries one call entry and flattens it into an Android Parcel by hand. writeToParcel writes the
 * fields in declaration order, and CallRecordCreator reads them back in that same order, so
 * adding, removing or reordering a field means changing both sides together. The nullable duration
 * and allTime are each preceded by an int flag: 0 for null, 1 for a value.
 */
package com.ralsadex.bmspeech.model.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CallRecord(
    var callTime: String,// 通话时间
    var deviceIcon: String,// 设备图标
    var deviceId: String,// 设备id
    var deviceNickName: String,// 设备昵称
    var duration: Long?, // 持续时间
    var callId: String,// 通话id
    var id: String,
    var oneself: Int,
    var outbound: Int,
    var rootName: String,
    var allTime: Int? = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(callTime)
        out.writeString(deviceIcon)
        out.writeString(deviceId)
        out.writeString(deviceNickName)
        // The flag lets the reader tell null from a real value; a duration of 90 is written as 1
        // and then 90L.
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(duration!!)
        }
        out.writeString(callId)
        out.writeString(id)
        out.writeInt(oneself)
        out.writeInt(outbound)
        out.writeString(rootName)
        if (allTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allTime!!)
        }
    }

    class CallRecordCreator : Parcelable.Creator<CallRecord> {
        override fun createFromParcel(parcel: Parcel): CallRecord {
            // Each string read is forced non-null with !!, so a parcel that holds a null string
            // throws here instead of building a record.
            return CallRecord(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CallRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * mechanism looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CallRecord> = CallRecordCreator()
    }
}
