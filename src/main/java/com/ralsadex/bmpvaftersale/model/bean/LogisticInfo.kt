/*
 * Carries one courier company entry and lets Android pass it between components through a Parcel,
 * writing and reading the five fields in the same fixed order.
 */
package com.ralsadex.bmpvaftersale.model.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LogisticInfo(
    val code: String, val comInitial: String,
    val common: Int, val company: String, val label: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(code)
            writeString(comInitial)
            writeInt(common)
            writeString(company)
            writeString(label)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where the Parcelable framework looks for
         * the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LogisticInfo> = LogisticInfoCreator()
    }

    class LogisticInfoCreator : Parcelable.Creator<LogisticInfo> {
        /**
         * Reads in the exact order writeToParcel wrote; a null string throws a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): LogisticInfo {
            return LogisticInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LogisticInfo?> {
            return arrayOfNulls(size)
        }

    }
}
