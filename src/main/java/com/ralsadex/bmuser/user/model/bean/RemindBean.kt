/*
 * Carries one reminder record whose fields are all nullable strings bound to JSON keys, and lets
 * it cross Android components as a Parcelable. The Parcel constructor reads the twelve fields in
 * the same order writeToParcel writes them. CREATOR hands unparcelling to that constructor, and
 * ifRemind() and isMember() turn the string flags into booleans.
 */
package com.ralsadex.bmuser.user.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralsadex.libbaseui.utils.StringCheckUtils

class RemindBean() : Parcelable {
    @SerializedName("iconUrl")
    var iconUrl: String? = null
    @SerializedName("ifRemind")
    var ifRemind: String? = null//是否提醒 1:提醒
    @SerializedName("remark")
    var remark: String? = null
    @SerializedName("reward")
    var reward: String? = null
    @SerializedName("rewardRemark")
    var rewardRemark: String? = null
    @SerializedName("rewardType")
    var rewardType: String? = null
    @SerializedName("remark1")
    var remark1: String? = null
    @SerializedName("remark2")
    var remark2: String? = null
    @SerializedName("remark3")
    var remark3: String? = null
    @SerializedName("remark4")
    var remark4: String? = null
    @SerializedName("category")
    var category: String? = null

    /**
     * 会员：1001
     */
    @SerializedName("triggerType")
    var triggerType: String? = null

    /**
     * Reads must match writeToParcel field for field; adding or reordering a field on one side
     * only shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        iconUrl = parcel.readString()
        ifRemind = parcel.readString()
        remark = parcel.readString()
        reward = parcel.readString()
        rewardRemark = parcel.readString()
        rewardType = parcel.readString()
        remark1 = parcel.readString()
        remark2 = parcel.readString()
        remark3 = parcel.readString()
        remark4 = parcel.readString()
        category = parcel.readString()
        triggerType = parcel.readString()
    }

    /**
     * Any new field must be written here and read in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(ifRemind)
        parcel.writeString(remark)
        parcel.writeString(reward)
        parcel.writeString(rewardRemark)
        parcel.writeString(rewardType)
        parcel.writeString(remark1)
        parcel.writeString(remark2)
        parcel.writeString(remark3)
        parcel.writeString(remark4)
        parcel.writeString(category)
        parcel.writeString(triggerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun ifRemind(): Boolean {
        // Null or any value other than "1", such as "0" or "true", gives false.
        return StringCheckUtils.isValidString(ifRemind) && ifRemind == "1"
    }

    fun isMember(): Boolean {
        // Checks the member code noted on triggerType: "1001" gives true, while "1002" or null
        // gives false.
        return StringCheckUtils.isValidString(triggerType) && triggerType == "1001"
    }

    /**
     * Named CREATOR so the Android Parcelable framework can find it as the creator field.
     */
    companion object CREATOR : Parcelable.Creator<RemindBean> {
        override fun createFromParcel(parcel: Parcel): RemindBean {
            return RemindBean(parcel)
        }

        override fun newArray(size: Int): Array<RemindBean?> {
            return arrayOfNulls(size)
        }
    }
}
