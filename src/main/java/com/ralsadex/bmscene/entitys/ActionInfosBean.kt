/*
 * Parcelable description of one scene action or condition: a key/value pair with display names,
 * unit, comparison and UI flags. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR routes unparcelling through that constructor, so a new
 * field must be added at the same position in both. With a Gson built to require @Expose, only key
 * and value are serialized.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

open class ActionInfosBean() : Parcelable {

    /** 指令类型 **/
    var actionType: String? = null

    /** 指令的key  */
    @Expose
    var key: String? = null

    /** 指令的key 名字  */
    var keyName: String? = null

    /** 指令的value  */
    @Expose
    var value: String? = null

    /** 指令的value 名字  */
    var valueName: String? = null

    /** 环境条件的单位  */
    var unit: String? = null

    /** 指标环境条件 大于 等于 小于  */
    var condition: String? = null

    /** 数值类型 是 开关还是 '其他十进制数'  */
    var valueType: String? = null

    /** 是否可加减   */
    var selfAdd: Boolean? = null

    /** The same flag as selfAdd, under the name some callers use (no field of its own). */
    var isSelfAdd: Boolean?
        @JvmName("getIsSelfAdd") get() = selfAdd
        /**
         * Both accessors are renamed because a property called isSelfAdd would otherwise get the
         * JVM setter setSelfAdd, which clashes with the setter of selfAdd.
         */
        @JvmName("setIsSelfAdd") set(value) { selfAdd = value }


    /** 我们自己的属性 是否点击选中   */
    var isSelect: Boolean? = true

    /** 我们自己的属性  条件的名字   */
    var conditionName: Any? = null

    var isIrrevocable = false
    var isHide = false

    /**
     * conditionName is neither written nor read, so an unparcelled copy has it null.
     */
    constructor(parcel: Parcel) : this() {
        actionType = parcel.readString()
        key = parcel.readString()
        keyName = parcel.readString()
        value = parcel.readString()
        valueName = parcel.readString()
        unit = parcel.readString()
        condition = parcel.readString()
        valueType = parcel.readString()
        // selfAdd keeps a null across the round trip, but the three flags below turn a null or
        // non-Boolean value into false, so an isSelect of null comes back as false rather than its
        // default true.
        selfAdd = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSelect = parcel.readValue(Boolean::class.java.classLoader) as? Boolean == true
        isIrrevocable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean == true
        isHide = parcel.readValue(Boolean::class.java.classLoader) as? Boolean == true
    }


    override fun toString(): String {
        return "ActionInfosBean(actionType=$actionType, key=$key, keyName=$keyName, value=$value, valueName=$valueName, unit=$unit, condition=$condition, valueType=$valueType, conditionName=$conditionName, selfAdd=$selfAdd)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        parcel.writeString(key)
        parcel.writeString(keyName)
        parcel.writeString(value)
        parcel.writeString(valueName)
        parcel.writeString(unit)
        parcel.writeString(condition)
        parcel.writeString(valueType)
        parcel.writeValue(selfAdd)
        parcel.writeValue(isSelect)
        parcel.writeValue(isIrrevocable)
        parcel.writeValue(isHide)
    }


    companion object CREATOR : Parcelable.Creator<ActionInfosBean> {
        override fun createFromParcel(parcel: Parcel): ActionInfosBean {
            return ActionInfosBean(parcel)
        }

        override fun newArray(size: Int): Array<ActionInfosBean?> {
            return arrayOfNulls(size)
        }
    }
}
