/*
 * Describes one command category with its switch state and lets it travel through Android Parcels;
 * writeToParcel and the Parcel constructor must use the same field order.
 */
package com.galvavia.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CommandCategorySwitches(
    val categoryDescription: String? = null,
    val categoryIcon: String? = null,
    val categoryName: String,
    val commandCategory: String,
    val switchStatus: Int?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null read for any string
     * after the first becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryDescription )
        parcel.writeString(categoryIcon)
        parcel.writeString(categoryName)
        parcel.writeString(commandCategory)
        // writeValue tags the value's type, so a null status survives the round trip, which
        // writeInt could not carry.
        parcel.writeValue(switchStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommandCategorySwitches> {
        override fun createFromParcel(parcel: Parcel): CommandCategorySwitches {
            return CommandCategorySwitches(parcel)
        }

        override fun newArray(size: Int): Array<CommandCategorySwitches?> {
            return arrayOfNulls(size)
        }
    }
}
