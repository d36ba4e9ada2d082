/*
 * Holds one scene action for display and selection. It pairs display strings, a check flag and an
 * online flag with the ActionsBean payload in data. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, so adding, removing or reordering a field means changing
 * both in step. @Keep stops code shrinking from removing or renaming the class.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SceneActionBean() : Parcelable {
    var showName: String? = null
    var showIcon: String? = null
    var showRoom: String? = null
    var showAction: String? = null
    var isCheck: Boolean = false
    var tips: String? = null
    var data: ActionsBean? =null
    var localIconKey: String? = null
    var content:String? = null

    var productIdList:MutableList<String>?=null
    
    // 场景动作控制是否在线
    var isOnline: Boolean? = null

    constructor(parcel: Parcel) : this() {
        showName = parcel.readString()
        showIcon = parcel.readString()
        showRoom = parcel.readString()
        showAction = parcel.readString()
        // A Boolean is stored as one byte: true is written as 1 and read back as true because 1 !=
        // 0, and any nonzero byte also reads as true.
        isCheck = parcel.readByte() != 0.toByte()
        tips = parcel.readString()
        // Reading with ActionsBean's class loader lets the nested parcelable be built, and a null
        // written by writeParcelable comes back as null.
        data = parcel.readParcelable(ActionsBean::class.java.getClassLoader())
        localIconKey = parcel.readString()
        content = parcel.readString()
        // writeStringList and createStringArrayList keep null distinct from an empty list, and the
        // result is a fresh ArrayList.
        productIdList = parcel.createStringArrayList()
        // writeValue and readValue keep the three states true, false and null, and the safe cast
        // turns any non-Boolean into null instead of throwing.
        isOnline = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showName)
        parcel.writeString(showIcon)
        parcel.writeString(showRoom)
        parcel.writeString(showAction)
        parcel.writeByte(if (isCheck) 1 else 0)
        parcel.writeString(tips)
        parcel.writeParcelable(data, flags)
        parcel.writeString(localIconKey)
        parcel.writeString(content)
        parcel.writeStringList(productIdList)
        parcel.writeValue(isOnline)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is what Android
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SceneActionBean> {
        override fun createFromParcel(parcel: Parcel): SceneActionBean {
            return SceneActionBean(parcel)
        }

        override fun newArray(size: Int): Array<SceneActionBean?> {
            return arrayOfNulls(size)
        }
    }
}
