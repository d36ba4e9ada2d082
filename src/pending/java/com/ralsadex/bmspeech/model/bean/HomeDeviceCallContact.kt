package com.ralsadex.bmspeech.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomeDeviceCallContact(
    val familyMembersOf: ArrayList<FamilyMembersOf>?,
    val groupName: String?,
    val groupId: String?,
    val groupType: Int?,
    var familySize: Int? = 0
) : Parcelable {

    /**
     * Only group types 1 and 5 are editable; a null groupType gives false.
     */
    fun canEdit(): Boolean {
        return groupType == 1 || groupType == 5
    }
}
