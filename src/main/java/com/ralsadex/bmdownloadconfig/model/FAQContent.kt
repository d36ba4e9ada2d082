/*
 * Makes a question and reply pair Parcelable by hand, so it can be written into an Android Parcel
 * and rebuilt through the CREATOR field.
 */
package com.ralsadex.bmdownloadconfig.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FAQContent(val question: String, val reply: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(question)
        out.writeString(reply)
    }

    class ParcelCreator : Parcelable.Creator<FAQContent> {
        override fun createFromParcel(parcel: Parcel): FAQContent {
            // Reads both strings back in the order they were written; a null string read here
            // throws.
            return FAQContent(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FAQContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAQContent> = ParcelCreator()
    }
}
