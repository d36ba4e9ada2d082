/*
 * Represents one row of a call-record history list, where itemType lets a multi-item adapter
 * choose the row's layout. Each row carries a date, an optional summary record and an optional
 * record list. writeToParcel writes itemType, date, the summary and then the flagged list, and
 * CREATOR reads them back in that order, so the two must stay aligned.
 */
package com.ralsadex.bmspeech.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import android.os.Parcel
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class RecordHistoryBean(
    override val itemType: Int = 0
    , var date: String? = null
    , var callSummarize: CallRecord? = null
    , val callRecords: ArrayList<CallRecord>? = null
) :MultiItemEntity, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A null summary or list is written as a 0 flag; createFromParcel reads the fields back in
     * this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemType)
        out.writeString(date)
        // writeParcelable encodes null by itself, so the summary needs no separate flag. It is
        // read back with CallRecord's class loader.
        out.writeParcelable(callSummarize, flags)
        if (callRecords == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeTypedList(callRecords)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordHistoryBean> = object : Parcelable.Creator<RecordHistoryBean> {
            override fun createFromParcel(parcel: Parcel): RecordHistoryBean {
                // When the list flag is 0, callRecords comes back null rather than as an empty
                // list.
                return RecordHistoryBean(
                    itemType = parcel.readInt(),
                    date = parcel.readString(),
                    callSummarize = parcel.readParcelable(CallRecord::class.java.classLoader),
                    callRecords = if (parcel.readInt() == 0) null else parcel.createTypedArrayList(CallRecord.CREATOR)
                )
            }

            override fun newArray(size: Int): Array<RecordHistoryBean?> = arrayOfNulls(size)
        }
    }
}
