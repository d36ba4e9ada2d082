/*
 * Holds one disable rule as mutable, nullable properties: a numeric type, a list of conditions, a
 * category code, a list of functions and a product key. Each Condition carries an identifier, a
 * value, an operator and min and max bounds, and each Function carries only an identifier. The
 * outer class and both nested classes implement Parcelable, each with its own @JvmField CREATOR,
 * so any of them can go into an Intent or Bundle. In all three, writeToParcel writes one int and
 * createFromParcel reads one int.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable

open class SceneAbilityDisableBean : Parcelable {
    /**
     * A new bean starts at 1, and createFromParcel only reads an int without assigning it, so a
     * bean rebuilt from a parcel also holds 1.
     */
    var disableType: Int = 1

    var conditions: MutableList<Condition>? = null
    var categoryCode: String? = null
    var functions: MutableList<Function>? = null
    var productKey: String? = null

    class Condition : Parcelable {
        var identifier: String? = null
        var value: String? = null
        var operator: String? = null
        var min: String? = null
        /**
         * The bounds are strings like every other field here, so a caller comparing them as
         * numbers has to parse them first and handle null.
         */
        var max: String? = null

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Condition> {
                override fun createFromParcel(parcel: Parcel): Condition {
                    return Condition().apply {
                        // Consumes exactly the one int that writeToParcel puts in, which keeps the
                        // parcel position aligned for whatever is read after this object.
                        parcel.readInt()
                    }
                }

                override fun newArray(size: Int): Array<Condition?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Names a function by identifier only, with no value or bounds.
     */
    class Function : Parcelable {
        var identifier: String? = null

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Function> {
                override fun createFromParcel(parcel: Parcel): Function {
                    return Function().apply { parcel.readInt() }
                }

                override fun newArray(size: Int): Array<Function?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SceneAbilityDisableBean> {
            override fun createFromParcel(parcel: Parcel): SceneAbilityDisableBean {
                return SceneAbilityDisableBean().apply { parcel.readInt() }
            }

            override fun newArray(size: Int): Array<SceneAbilityDisableBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
