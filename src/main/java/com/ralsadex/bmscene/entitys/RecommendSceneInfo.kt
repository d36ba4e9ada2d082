/*
 * Holds one scene with its trigger conditions, actions and display fields, and flattens it into an
 * Android Parcel and rebuilds it from one. The nested Condition and Action classes follow the same
 * pattern, and the outer writeToParcel calls them in place. Every writer has a matching
 * CREATOR.createFromParcel that must read the same values in the same order. Each read feeds the
 * next positional constructor argument, because Kotlin evaluates arguments from left to right.
 * Adding, removing or reordering a field means changing the constructor, writeToParcel and
 * createFromParcel together, or every later value is read from the wrong slot.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.ralsadex.bmdb.iot.entities.Device

/**
 * Almost every field is a nullable String, and the switch-like ones hold "1" for on. Defaults
 * apply only when built in code: whetherSet is true, notifySwitchState is "0" and sceneDescColor
 * is empty. A parcel round trip instead restores whatever was written.
 */
data class RecommendSceneInfo(
    var sceneId: String? = null,
    var sceneIcon: String? = null,
    var sceneName: String? = null,
    var sceneType: String? = null,
    var sceneDesc: String? = null,
    var scenePicture: String? = null,
    var scenePictureRN4: String? = null,
    var effectTime: String? = null,
    var conditionWay: String? = null,
    var conditions: List<Condition>? = null,
    var actions: List<Action>? = null,
    var sceneSlicingPicture: String? = null,
    var whetherSet: Boolean = true,
    var reportId: String? = null,
    var switchState: String? = null,
    var effectTimeBean: EffectTimeBean? = null,
    var detailConditions: List<SceneConditionsBean>? = null,
    var detailActions: List<SceneActionBean>? = null,
    var conditionActions: List<ConditionActionsBean>? = null,
    var sourceType: String? = null,
    var sceneIconUrl: String? = null,
    var colorValue: String? = null,
    var homeSwitch: String? = null,
    var notifySwitchState: String? = "0",
    var sceneDescColor: String? = "",
    //    空调联动相关字段
    var airActionsConditions: List<AirSceneDetailBean>? = null,
    //    判断是否空调单独为条件还是仅仅为动作
    var isAirHasRealCondition: Boolean = false,
    //    判断是否包含空调和关联了空调的设备相关的动作
    var isAirHasRealAction: Boolean = false,
    //    空调联动场景独有的，判断设备是否在线,default false
    var isAirConditionDeviceOnline: Boolean = false,
    //    空调联动场景独有的，判断设备是否在线,default false
    var isAirActionDeviceOnline: Boolean = false,

    var userSceneId:String?=null,
    // 支持的语音指令列表
    var voiceCommandList: List<String>?=null
) : Parcelable {

    /** 条件间是否是且的
     */
    fun isAndCondition(): Boolean {
        // TextUtils.equals is true when both sides are null or equal, so a null conditionWay gives
        // false here. Any value other than "and" also gives false.
        return TextUtils.equals(conditionWay, "and")
    }

    fun isAutoScene():Boolean{
        // Only the exact lowercase text "auto" counts, so "Auto" or null gives false.
        return TextUtils.equals(sceneType, "auto")
    }
    fun isHomeSwitchOpen():Boolean{
        // The switch counts as open only for the string "1". A fresh instance has a null
        // homeSwitch and reports closed.
        return TextUtils.equals(homeSwitch, "1")
    }

    fun isNotifySwitchStateOpen():Boolean{
        // A fresh instance defaults notifySwitchState to "0", so it reports closed until "1" is
        // assigned.
        return TextUtils.equals(notifySwitchState, "1")
    }
    /**
     * 是否开关打开
     */
    fun isOpen():Boolean{
        return TextUtils.equals(switchState, "1")
    }
    /**
     *  场景语音列表是否为空
     */
    fun isVoiceCommandEmpty() :Boolean{
       // True for both a null list and an empty list, so callers need not tell those two states
       // apart.
       return  voiceCommandList == null || voiceCommandList!!.isEmpty()
    }
    /**
     * One trigger condition; its fields are parcelled in declaration order. This order differs
     * from Action, where address is absent and conditionIcon comes after the device list.
     */
    data class Condition(
        var conditionType: String? = null,
        var productKey: String? = null,
        var productId: ArrayList<String>? = null,
        var productName: String? = null,
        var key: String? = null,
        var keyName: String? = null,
        var value: String? = null,
        var valueName: String? = null,
        var condition: String? = null,
        var conditionIcon: String? = null,
        var deviceId: String? = null,
        var supportProductKeys: ArrayList<String>? = null,
        var address: String? = null,
        var supportProductKeysDevice: ArrayList<Device>? = null,
        var hideFlag: String? = null
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(conditionType)
            out.writeString(productKey)
            out.writeStringList(productId)
            out.writeString(productName)
            out.writeString(key)
            out.writeString(keyName)
            out.writeString(value)
            out.writeString(valueName)
            out.writeString(condition)
            out.writeString(conditionIcon)
            out.writeString(deviceId)
            out.writeStringList(supportProductKeys)
            out.writeString(address)
            // Same layout as the outer lists: an int 0 stands for null, or a 1 followed by the
            // size and then each Device. For example, two devices give 1, 2, Device, Device.
            if (supportProductKeysDevice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(supportProductKeysDevice!!.size)
                supportProductKeysDevice!!.forEach {
                    out.writeParcelable(it, flags)
                }
            }
            // hideFlag is written after the device list, matching its last position in the
            // constructor.
            out.writeString(hideFlag)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel takes a nullable Parcel. The `?.` reads return null for a null parcel,
         * but the first `parcel!!` then throws NullPointerException.
         */
        companion object CREATOR : Parcelable.Creator<Condition> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel?): Condition {
                return Condition(
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.createStringArrayList(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.createStringArrayList(),
                    parcel?.readString(),
                    if (parcel!!.readInt() == 0) null else ArrayList(MutableList(parcel!!.readInt()) {
                        // Each element is read with Condition's class loader, so Device must be
                        // loadable from it. The list is built with exactly the size read just
                        // before.
                        parcel!!.readParcelable<Device>(
                            Condition::class.java.classLoader
                        )
                    }) as ArrayList<Device>,
                    parcel?.readString(),
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, as the Parcelable contract
             * expects.
             */
            override fun newArray(size: Int): Array<Condition?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One scene action, parcelled like Condition but with its own field order. Here actionIcon
     * follows deviceId, and conditionIcon comes after the device list.
     */
    data class Action(
        var actionType: String? = null,
        var productKey: String? = null,
        var productId: ArrayList<String>? = null,
        var productName: String? = null,
        var key: String? = null,
        var keyName: String? = null,
        var value: String? = null,
        var valueName: String? = null,
        var condition: String? = null,
        var deviceId: String? = null,
        var actionIcon: String? = null,
        var supportProductKeys: ArrayList<String>? = null,
        var supportProductKeysDevice: ArrayList<Device>? = null,
        var conditionIcon: String? = null,
        var hideFlag: String? = null
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(actionType)
            out.writeString(productKey)
            out.writeStringList(productId)
            out.writeString(productName)
            out.writeString(key)
            out.writeString(keyName)
            out.writeString(value)
            out.writeString(valueName)
            out.writeString(condition)
            out.writeString(deviceId)
            out.writeString(actionIcon)
            out.writeStringList(supportProductKeys)
            // A 0 marks a null device list. Otherwise a 1, then the count, then each Device via
            // writeParcelable, which createFromParcel reads back with readParcelable.
            if (supportProductKeysDevice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(supportProductKeysDevice!!.size)
                supportProductKeysDevice!!.forEach {
                    out.writeParcelable(it, flags)
                }
            }
            // conditionIcon and hideFlag go last so the reader's two final readString calls line
            // up with the last two constructor arguments.
            out.writeString(conditionIcon)
            out.writeString(hideFlag)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Action> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel?): Action {
                return Action(
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.createStringArrayList(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.createStringArrayList(),
                    if (parcel!!.readInt() == 0) null else ArrayList(MutableList(parcel!!.readInt()) {
                        // Uses Action's class loader to resolve each Device written by
                        // writeParcelable.
                        parcel!!.readParcelable<Device>(
                            Action::class.java.classLoader
                        )
                    }) as ArrayList<Device>,
                    parcel?.readString(),
                    parcel?.readString(),
                )
            }

            override fun newArray(size: Int): Array<Action?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Writes fields in constructor order. Nullable lists use a presence int (0 = null, 1 =
     * present), then the size, then the items. An empty list writes 1, 0 and is rebuilt as empty,
     * not null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sceneId)
        out.writeString(sceneIcon)
        out.writeString(sceneName)
        out.writeString(sceneType)
        out.writeString(sceneDesc)
        out.writeString(scenePicture)
        out.writeString(scenePictureRN4)
        out.writeString(effectTime)
        out.writeString(conditionWay)
        if (conditions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(conditions!!.size)
            conditions!!.forEach {
                // Conditions and actions are written inline through their own writeToParcel, with
                // no class name. The reader therefore calls Condition.CREATOR and Action.CREATOR
                // directly instead of readParcelable.
                it.writeToParcel(out, flags)
            }
        }
        if (actions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actions!!.size)
            actions!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(sceneSlicingPicture)
        // Booleans are stored as ints 1 or 0, and the reader turns any non-zero value back into
        // true.
        out.writeInt( if(whetherSet) 1 else 0)
        out.writeString(reportId)
        out.writeString(switchState)
        // writeParcelable also records the class name, or a null marker for a null effectTimeBean.
        // readParcelable uses that to rebuild the object or return null.
        out.writeParcelable(effectTimeBean, flags)
        if (detailConditions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(detailConditions!!.size)
            detailConditions!!.forEach {
                // The detail lists store each element with its class name. Elements are read back
                // one by one with readParcelable and RecommendSceneInfo's class loader.
                out.writeParcelable(it, flags)
            }
        }
        if (detailActions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(detailActions!!.size)
            detailActions!!.forEach {
                out.writeParcelable(it, flags)
            }
        }
        if (conditionActions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(conditionActions!!.size)
            conditionActions!!.forEach {
                out.writeParcelable(it, flags)
            }
        }
        out.writeString(sourceType)
        out.writeString(sceneIconUrl)
        out.writeString(colorValue)
        out.writeString(homeSwitch)
        out.writeString(notifySwitchState)
        out.writeString(sceneDescColor)
        // The air-conditioner linkage list uses the same 0 / 1, size, items scheme as the other
        // lists.
        if (airActionsConditions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(airActionsConditions!!.size)
            airActionsConditions!!.forEach {
                out.writeParcelable(it, flags)
            }
        }
        // The four air-conditioner flags are written in this fixed order and read back as four
        // consecutive ints.
        out.writeInt( if(isAirHasRealCondition) 1 else 0)
        out.writeInt( if(isAirHasRealAction) 1 else 0)
        out.writeInt( if(isAirConditionDeviceOnline) 1 else 0)
        out.writeInt( if(isAirActionDeviceOnline) 1 else 0)
        out.writeString(userSceneId)
        // A null voiceCommandList is written by writeStringList, and the reader's
        // createStringArrayList restores it as null rather than an empty list.
        out.writeStringList(voiceCommandList)
    }
    /**
     * Zero means no file descriptors are included in the flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendSceneInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel?): RecommendSceneInfo {
            // Every argument consumes the next value from the parcel, so the reads here mirror
            // writeToParcel exactly. For the conditions slot, 1, 2 and two Condition payloads
            // yield a two-element list, while a single 0 yields null and reads no size.
            return RecommendSceneInfo(
                parcel?.readString(),
                parcel?.readString(),
                parcel?.readString(),
                parcel?.readString(),
                parcel?.readString(),
                parcel?.readString(),
                parcel?.readString(),
                parcel?.readString(),
                parcel?.readString(),

                if (parcel!!.readInt() == 0) null else MutableList(parcel!!.readInt()) {
                    // Reads a Condition in place because writeToParcel wrote its fields directly,
                    // without a class-name header.
                    Condition.CREATOR.createFromParcel(parcel!!)
                },
                if (parcel!!.readInt() == 0) null else MutableList(parcel!!.readInt()) {
                    // Same inline pairing for actions, using Action.CREATOR.
                    Action.CREATOR.createFromParcel(parcel!!)
                },
                parcel?.readString(),
                parcel!!.readInt() != 0,

                parcel?.readString(),
                parcel?.readString(),

                parcel!!.readParcelable(
                    RecommendSceneInfo::class.java.classLoader
                ),
                if (parcel!!.readInt() == 0) null else MutableList(parcel!!.readInt()) {
                  // readParcelable returns nullable elements, and the cast to
                  // List<SceneConditionsBean> is unchecked at runtime, as the suppression above
                  // notes.
                  parcel!!.readParcelable<SceneConditionsBean>(
                      RecommendSceneInfo::class.java.classLoader
                  )
                } as List<SceneConditionsBean>,
                if (parcel!!.readInt() == 0) null else MutableList(parcel!!.readInt()) {
                  parcel!!.readParcelable<SceneActionBean>(
                      RecommendSceneInfo::class.java.classLoader
                  )
                } as List<SceneActionBean>,
                if (parcel!!.readInt() == 0) null else MutableList(parcel!!.readInt()) {
                    parcel!!.readParcelable<ConditionActionsBean>(
                        RecommendSceneInfo::class.java.classLoader
                    )
                } as List<ConditionActionsBean>,
                parcel?.readString(),
                parcel?.readString(),
                parcel?.readString(),
                parcel?.readString(),
                parcel?.readString(),
                parcel?.readString(),
                if (parcel!!.readInt() == 0) null else MutableList(parcel!!.readInt()) {
                // Air-conditioner detail elements are restored with RecommendSceneInfo's class
                // loader, matching how they were written with writeParcelable.
                parcel!!.readParcelable<AirSceneDetailBean>(
                        RecommendSceneInfo::class.java.classLoader
                    )
            } as List<AirSceneDetailBean>,
                parcel!!.readInt() != 0,
                parcel!!.readInt() != 0,
                parcel!!.readInt() != 0,
                parcel!!.readInt() != 0,
                parcel?.readString(),
               parcel?.createStringArrayList()

            )
        }

        /**
         * Supplies an array of nulls of the requested size for Parcelable array creation.
         */
        override fun newArray(size: Int): Array<RecommendSceneInfo?> {
            return arrayOfNulls(size)
        }
    }
}
