/*
 * Holds a call-contact group and its member list, and flattens it into an Android Parcel for
 * passing between components. writeToParcel writes the member list, two strings and two nullable
 * ints in a fixed order, and CREATOR reads them back in that same order. Any field that is added
 * or reordered must change on both sides together.
 */
package com.ralsadex.bmspeech.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import android.os.Parcel

@Keep
data class HomeDeviceCallContact(
    val familyMembersOf: ArrayList<FamilyMembersOf>?,
    val groupName: String?,
    val groupId: String?,
    val groupType: Int?,
    var familySize: Int? = 0
) : Parcelable {

    /**
     * Only groupType 1 or 5 allows editing, and a null groupType gives false.
     */
    fun canEdit(): Boolean {
        return groupType == 1 || groupType == 5
    }

    override fun describeContents(): Int = 0

    /**
     * Nullable fields are written as a presence flag followed by the value; createFromParcel reads
     * them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (familyMembersOf == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeTypedList(familyMembersOf)
        }
        out.writeString(groupName)
        out.writeString(groupId)
        writeNullableInt(out, groupType)
        writeNullableInt(out, familySize)
    }

    companion object {
        private fun writeNullableInt(out: Parcel, value: Int?) {
            if (value == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(value)
            }
        }

        /**
         * Reads the flag first and reads a value only when the flag is nonzero. For example, 1
         * then 7 gives 7, while a lone 0 gives null. A null familySize therefore stays null
         * instead of falling back to the default 0.
         */
        private fun readNullableInt(parcel: Parcel): Int? = if (parcel.readInt() == 0) null else parcel.readInt()

        @JvmField
        val CREATOR: Parcelable.Creator<HomeDeviceCallContact> = object : Parcelable.Creator<HomeDeviceCallContact> {
            override fun createFromParcel(parcel: Parcel): HomeDeviceCallContact {
                return HomeDeviceCallContact(
                    familyMembersOf = if (parcel.readInt() == 0) null else parcel.createTypedArrayList(FamilyMembersOf.CREATOR),
                    groupName = parcel.readString(),
                    groupId = parcel.readString(),
                    groupType = readNullableInt(parcel),
                    familySize = readNullableInt(parcel)
                )
            }

            override fun newArray(size: Int): Array<HomeDeviceCallContact?> = arrayOfNulls(size)
        }
    }
}
