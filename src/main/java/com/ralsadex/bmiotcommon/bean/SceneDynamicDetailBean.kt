/*
 * Holds one scene record whose fields Gson fills from the JSON keys in each SerializedName,
 * answers status questions by comparing status against the companion constants, and can be passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. Each list is written as a presence flag, then a size, then
 * each item's own parcel data, which the item types' CREATORs read back in that same sequence.
 */
package com.ralsadex.bmiotcommon.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class SceneDynamicDetailBean(
    @SerializedName("id") val id: String? = null,
    @SerializedName("sceneName") val sceneName: String? = null,
    @SerializedName("sceneIcon") val sceneIcon: String? = null,
    @SerializedName("executeTime") val executeTime: String? = null,
    @SerializedName("conditions") val conditions: List<ConditionsExecuteItem>? = null,
    @SerializedName("actions") val actions: List<ActionsExecuteItem>? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("sceneId") val sceneId: String? = null,
    @SerializedName("sourceId") val sourceId: String? = null,
    @SerializedName("autoType") val autoType: String? = null,
    @SerializedName("currentGroupId") val currentGroupId: String? = null,
    @SerializedName("conditionWay") var conditionWay: String? = "or",
    @SerializedName("rnDeviceId") var rnDeviceId: String? = null,
    @SerializedName("isShow") var isShow: String? = null
) : Parcelable{

    /**
     * This is not a constructor property, so it is never parcelled, is left out of the data class
     * equals and copy, and is true again on every object built by createFromParcel.
     */
    var unAbleEdit: Boolean = true

    /**
     * A scene counts as recommended when sourceId is neither null nor "".
     */
    fun isRecommendScene(): Boolean {
        return !sourceId.isNullOrEmpty()
    }

    /**
     * All four status checks are false for a null status, because the constants they compare
     * against are never null.
     */
    fun isExecuting() = TextUtils.equals(status,SCENE_LOG_STATE_WAITING)

    fun isAllFail() = TextUtils.equals(status, SCENE_LOG_STATE_ALL_FAIL)

    fun isAllSuccess() = TextUtils.equals(status,SCENE_LOG_STATE_ALL_SUCCESS)

    fun isAnyFail() = TextUtils.equals(status,SCENE_LOG_STATE_ANY_FAIL)

    /**
     * A null conditionWay makes this false, even though the constructor defaults it to "or".
     */
    fun isConditionOr() = TextUtils.equals(conditionWay,"or")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(sceneName)
        out.writeString(sceneIcon)
        out.writeString(executeTime)
        val list1 = conditions
        // A null list writes only 0, while an empty list writes 1 and then 0. This keeps null and
        // empty distinct after the read: for example, null goes in as [0] and comes back as null,
        // but an empty list goes in as [1, 0] and comes back as an empty list.
        if (list1 == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(list1.size)

            for (item in list1) {
                item.writeToParcel(out, flags)
            }
        }
        val list2 = actions
        if (list2 == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(list2.size)

            for (item in list2) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(status)
        out.writeString(sceneId)
        out.writeString(sourceId)
        out.writeString(autoType)
        out.writeString(currentGroupId)
        out.writeString(conditionWay)
        out.writeString(rnDeviceId)
        out.writeString(isShow)
    }

    class Creator : Parcelable.Creator<SceneDynamicDetailBean> {
        override fun createFromParcel(parcel: Parcel): SceneDynamicDetailBean {
            val id = parcel.readString()
            val sceneName = parcel.readString()
            val sceneIcon = parcel.readString()
            val executeTime = parcel.readString()
            var conditions: ArrayList<ConditionsExecuteItem>? = null
            // A nonzero flag means a size and that many items follow; a zero flag means no size
            // was written, so nothing more is read for this list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                conditions = ArrayList<ConditionsExecuteItem>(size).apply {
                    repeat(size) { _ ->
                        add(ConditionsExecuteItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            var actions: ArrayList<ActionsExecuteItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                actions = ArrayList<ActionsExecuteItem>(size).apply {
                    repeat(size) { _ ->
                        add(ActionsExecuteItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val status = parcel.readString()
            val sceneId = parcel.readString()
            val sourceId = parcel.readString()
            val autoType = parcel.readString()
            val currentGroupId = parcel.readString()
            val conditionWay = parcel.readString()
            val rnDeviceId = parcel.readString()
            val isShow = parcel.readString()
            // Values are passed positionally, so this order must match the constructor.
            // conditionWay is passed even when it was read as null, so the "or" default does not
            // apply here.
            return SceneDynamicDetailBean(
                id,
                sceneName,
                sceneIcon,
                executeTime,
                conditions,
                actions,
                status,
                sceneId,
                sourceId,
                autoType,
                currentGroupId,
                conditionWay,
                rnDeviceId,
                isShow
            )
        }
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SceneDynamicDetailBean?> = arrayOfNulls(size)
    }

    companion object {
        const val SCENE_LOG_STATE_WAITING = "waiting_execute"
        const val SCENE_LOG_STATE_ANY_FAIL = "any_fail"
        const val SCENE_LOG_STATE_ALL_FAIL = "all_fail"
        const val SCENE_LOG_STATE_ALL_SUCCESS = "all_success"

        @JvmField
        val CREATOR: Parcelable.Creator<SceneDynamicDetailBean> = Creator()
    }
}
