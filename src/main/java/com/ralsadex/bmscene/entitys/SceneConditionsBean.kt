/*
 * Holds one scene condition for display and selection. It has the same fields as the action bean,
 * but its data field is a ConditionsBean. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them, including the byte for isCheck and the tagged value for
 * isOnline, or every later field would be read from the wrong offset. The companion named CREATOR
 * is exposed as the static field Android's unparcelling looks up.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SceneConditionsBean() : Parcelable {
    var showName: String? = null
    var showIcon: String? = null
    var showRoom: String? = null
    var showAction: String? = null
    var isCheck: Boolean = false
    var tips: String? = null
    var data: ConditionsBean? =null
    var localIconKey: String? = null
    var content: String? = null
    var productIdList:MutableList<String>?=null
    
    // 场景条件是否在线
    var isOnline: Boolean? = null

    constructor(parcel: Parcel) : this() {
        showName = parcel.readString()
        showIcon = parcel.readString()
        showRoom = parcel.readString()
        showAction = parcel.readString()
        // Any nonzero byte counts as checked, so 1 written for true reads back as true.
        isCheck = parcel.readByte() != 0.toByte()
        tips = parcel.readString()
        // The ConditionsBean class loader resolves the nested parcelable, and a null data field
        // survives the round trip as null.
        data = parcel.readParcelable(ConditionsBean::class.java.getClassLoader())
        localIconKey = parcel.readString()
        content = parcel.readString()
        productIdList = parcel.createStringArrayList()
        // A null isOnline is written as a null value and read back as null, so the unknown state
        // is kept apart from false.
        isOnline = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showName)
        parcel.writeString(showIcon)
        parcel.writeString(showRoom)
        parcel.writeString(showAction)
        parcel.writeByte(if (isCheck) 1 else 0)
        parcel.writeString(tips)
        // Passing flags through lets the nested ConditionsBean see the same write flags as this
        // object.
        parcel.writeParcelable(data, flags)
        parcel.writeString(localIconKey)
        parcel.writeString(content)
        parcel.writeStringList(productIdList)
        parcel.writeValue(isOnline)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SceneConditionsBean> {
        override fun createFromParcel(parcel: Parcel): SceneConditionsBean {
            return SceneConditionsBean(parcel)
        }

        override fun newArray(size: Int): Array<SceneConditionsBean?> {
            return arrayOfNulls(size)
        }
    }
}
