/*
 * Describes one member of a family group for a multi-type list adapter, where itemType selects the
 * view type. It is also Parcelable, so it can pass between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: nickname, repeat flag,
 * icon, user id, phone, group id, edit flag, item type.
 */
package com.ralsadex.bmspeech.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class FamilyMembersOf(
    val groupUserNickName: String? = "",
    val nickNameIsRepeat: Boolean? = false,
    val userIcon: String? = "",
    val userId: String? = "",
    val phone: String? = "",
    var groupId: String? = "",
    var canEdit: Boolean = false,
    override var itemType: Int,
) : MultiItemEntity, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyMembersOf> = object : Parcelable.Creator<FamilyMembersOf> {
            override fun createFromParcel(parcel: Parcel): FamilyMembersOf {
                // Reads the fields in write order. The repeat flag may use two ints: a presence
                // int of 0 yields null, and a 1 followed by 1 yields true.
                return FamilyMembersOf(
                    groupUserNickName = parcel.readString(),
                    nickNameIsRepeat = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    userIcon = parcel.readString(),
                    userId = parcel.readString(),
                    phone = parcel.readString(),
                    groupId = parcel.readString(),
                    canEdit = parcel.readInt() != 0,
                    itemType = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FamilyMembersOf?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupUserNickName)
        // Nullable Boolean: presence flag followed by the value
        if (nickNameIsRepeat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // nickNameIsRepeat is smart-cast to Boolean here because it is a val already checked
            // for null.
            out.writeInt(if (nickNameIsRepeat) 1 else 0)
        }
        out.writeString(userIcon)
        out.writeString(userId)
        out.writeString(phone)
        out.writeString(groupId)
        out.writeInt(if (canEdit) 1 else 0)
        out.writeInt(itemType)
    }

}
