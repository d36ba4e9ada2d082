/*
 * Holds a user's profile header data and makes it Parcelable so it can be passed through Android
 * Parcels. The secondary constructor reads the fields in the same order that writeToParcel writes
 * them. CREATOR hands that constructor to the Parcelable machinery.
 */
package com.ralsadex.bmsocialcircle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description    个人主页头部bean
 */
data class PersonInfoHeadBean(
    val userId: String?,
    var avatar: String?,
    val fansNumber: Int? = 0,
    val followNumber: Int? = 0,
    val likeNumber: Int? = 0,
    var nickname: String?,
    var userIntroduction: String?,
    val viewNumber: Int? = 0,
    /**
     * 用户跟我的关注关系，1表示用户是已关注的状态；
    2表示用户是互相关注的状态；
    3登录的手机号就是当前用户
     */
    var followStatus: Int? = 0
) : Parcelable {
    /**
     * The nullable Int fields are read with readValue and cast with as?, so a null written by
     * writeValue comes back as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * 当前用户=自己”：
     */
    fun isOneself(): Boolean {
        // A null status gives false, and only the value 3 gives true.
        return followStatus != null && followStatus == 3
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the constructor's read order, or every later field would be
        // read into the wrong property.
        parcel.writeString(userId)
        parcel.writeString(avatar)
        // The counts use writeValue so that null survives the round trip.
        parcel.writeValue(fansNumber)
        parcel.writeValue(followNumber)
        parcel.writeValue(likeNumber)
        parcel.writeString(nickname)
        parcel.writeString(userIntroduction)
        parcel.writeValue(viewNumber)
        parcel.writeValue(followStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Parcel to find it.
     */
    companion object CREATOR : Parcelable.Creator<PersonInfoHeadBean> {
        override fun createFromParcel(parcel: Parcel): PersonInfoHeadBean {
            return PersonInfoHeadBean(parcel)
        }

        override fun newArray(size: Int): Array<PersonInfoHeadBean?> {
            return arrayOfNulls(size)
        }
    }


}
