/*
 * Describes one condition entry, a key with its value, condition, display names, unit and a
 * self-added flag, and makes it Parcelable. The parcel constructor and writeToParcel walk the same
 * nine fields in the same order, so a new field must be added at the same position in both. Only
 * key and value carry Expose, so Gson in Expose-only mode writes just those two.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

open class ConditionInfosBean() : Parcelable {

    var conditionType: String? = null
    @Expose
    var key: String? = null
    var keyName: String? = null
    @Expose
    var value: String? = null
    var valueName: String? = null
    var unit: String? = null
    var condition: String? = null
    var conditionName: String? = null
    /**
     * Parcelled with writeValue so that a null flag survives the round trip; readValue followed by
     * as? yields null for anything that is not a Boolean.
     */
    var selfAdd: Boolean? = null

    /** The same flag as selfAdd, under the name some callers use (no field of its own). */
    var isSelfAdd: Boolean?
        @JvmName("getIsSelfAdd") get() = selfAdd
        /**
         * JvmName keeps this setter from clashing with selfAdd's own Java setter setSelfAdd, which
         * is the default name an is-prefixed property would get.
         */
        @JvmName("setIsSelfAdd") set(value) { selfAdd = value }

    constructor(parcel: Parcel) : this() {
        conditionType = parcel.readString()
        key = parcel.readString()
        keyName = parcel.readString()
        value = parcel.readString()
        valueName = parcel.readString()
        unit = parcel.readString()
        condition = parcel.readString()
        conditionName = parcel.readString()
        selfAdd = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conditionType)
        parcel.writeString(key)
        parcel.writeString(keyName)
        parcel.writeString(value)
        parcel.writeString(valueName)
        parcel.writeString(unit)
        parcel.writeString(condition)
        parcel.writeString(conditionName)
        parcel.writeValue(selfAdd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionInfosBean> {
        override fun createFromParcel(parcel: Parcel): ConditionInfosBean {
            return ConditionInfosBean(parcel)
        }

        override fun newArray(size: Int): Array<ConditionInfosBean?> {
            return arrayOfNulls(size)
        }
    }


}
