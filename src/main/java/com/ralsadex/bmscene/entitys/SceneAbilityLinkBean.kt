/*
 * Describes one link rule: a list of triggers, a condition block, an action and a list of action
 * strings to disable. Each Trigger has a type and a single Param holding a key, an operator and a
 * value. The condition block keeps its all and any parts as Any, and the Action has a name and an
 * untyped result list, so whatever is assigned keeps its own runtime type and callers must check
 * it before use. Every class here, nested ones included, is Parcelable with an @JvmField CREATOR.
 * Each one writes a single int and reads a single int back.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable

open class SceneAbilityLinkBean : Parcelable {
    var triggers: MutableList<Trigger>? = null
    /**
     * A single Condition object rather than a list, unlike triggers.
     */
    var conditions: Condition? = null
    var action: Action? = null
    /**
     * Plain strings, not Action objects, so they are matched by text.
     */
    var disableActions: MutableList<String>? = null

    class Trigger : Parcelable {
        var type: String? = null

        /**
         * Each trigger holds at most one Param, so a trigger that tests several keys needs several
         * Trigger entries.
         */
        var params: Param? = null

        class Param : Parcelable {
            var key: String? = null
            /**
             * op is kept as free text, and no operator set is enforced in this class.
             */
            var op: String? = null
            val value: Any? = null

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Param> {
                    override fun createFromParcel(parcel: Parcel): Param {
                        return Param().apply { parcel.readInt() }
                    }

                    override fun newArray(size: Int): Array<Param?> {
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

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Trigger> {
                override fun createFromParcel(parcel: Parcel): Trigger {
                    // Reading stays paired with writeToParcel's single int, and nested params are
                    // not read here, so a Trigger parcel is always four bytes.
                    return Trigger().apply { parcel.readInt() }
                }

                override fun newArray(size: Int): Array<Trigger?> {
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

    class Condition : Parcelable {
        /**
         * Typed Any so that any shape assigned to it is held without conversion, and readers have
         * to cast before use.
         */
        var all: Any? = null
        var any: Any? = null

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Condition> {
                override fun createFromParcel(parcel: Parcel): Condition {
                    return Condition().apply { parcel.readInt() }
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

    class Action : Parcelable {
        var name: String? = null

        /**
         * Elements are Any, so a list mixing strings and numbers is accepted as is.
         */
        var result: List<Any>? = null

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Action> {
                override fun createFromParcel(parcel: Parcel): Action {
                    return Action().apply { parcel.readInt() }
                }

                override fun newArray(size: Int): Array<Action?> {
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
        val CREATOR = object : Parcelable.Creator<SceneAbilityLinkBean> {
            override fun createFromParcel(parcel: Parcel): SceneAbilityLinkBean {
                // Reads only the outer marker int, and the nested Trigger, Condition and Action
                // CREATORs are never called from here.
                return SceneAbilityLinkBean().apply { parcel.readInt() }
            }

            override fun newArray(size: Int): Array<SceneAbilityLinkBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
