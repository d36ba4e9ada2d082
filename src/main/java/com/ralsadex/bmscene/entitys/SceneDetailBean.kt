/*
 * Holds one scene's settings and moves them between Android components as a Parcelable.
 * writeToParcel writes a fixed subset of the fields, and the Parcel constructor reads them back in
 * that same order. CREATOR lets the framework rebuild instances from a parcel. conditions,
 * actions, isShow, lastTime and notifySwitchState are never written, so after a round trip they
 * hold their declared defaults.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class SceneDetailBean() : Parcelable {

    var sid: String = ""

    @Expose
    var sceneName: String = ""

    var version: String = "2"

    @Expose
    var sceneIconUrl: String = ""

    var shortcutIconUrl: String = ""

    var operation: String = ""

    var conditions: Any? = null

    var actions: Any? = null

    var isShow: String? = null

    var lastTime: Any? = null

    var autoType: String = ""

    var address: String? = ""

    var addressVersion: String = "6.0.4"

    @Expose
    var colorValue: String? = ""

    @Expose
    var homeSwitch: String? = "1"

    var notifySwitchState: String? = "0"

    @Expose
    var conditionWay: String? = "or"

    var sourceType: String? = null

    var sourceId: String? = null

    var jobId: String? = null

    var effectTime: EffectTimeBean? = null

    @Expose
    var conditionActions: List<ConditionActionsBean>? = null

    var rnDeviceId: String? = null

    var voiceCommandList: List<String>? = null


    /**
     * Reads must match writeToParcel one for one in order and type; a new parcelled field has to
     * go at the same position in both, or every later field reads shifted data.
     */
    constructor(parcel: Parcel) : this() {
        sid = parcel.readString().toString()
        sceneName = parcel.readString().toString()
        version = parcel.readString().toString()
        sceneIconUrl = parcel.readString().toString()
        shortcutIconUrl = parcel.readString().toString()
        operation = parcel.readString().toString()
        autoType = parcel.readString().toString()
        address = parcel.readString()
        addressVersion = parcel.readString().toString()
        colorValue = parcel.readString()
        homeSwitch = parcel.readString()
        conditionWay = parcel.readString()
        sourceType = parcel.readString()
        sourceId = parcel.readString()
        jobId = parcel.readString()
        // The class loader of EffectTimeBean is needed to instantiate the nested parcelable. A
        // null effectTime written by writeParcelable comes back as null.
        effectTime = parcel.readParcelable(EffectTimeBean::class.java.classLoader)
        // Pairs with writeTypedList and uses ConditionActionsBean's CREATOR to build each element;
        // a null list is read back as null.
        conditionActions = parcel.createTypedArrayList(ConditionActionsBean.CREATOR)
        rnDeviceId = parcel.readString()
        voiceCommandList = parcel.createStringArrayList()
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sid)
        parcel.writeString(sceneName)
        parcel.writeString(version)
        parcel.writeString(sceneIconUrl)
        parcel.writeString(shortcutIconUrl)
        parcel.writeString(operation)
        parcel.writeString(autoType)
        parcel.writeString(address)
        parcel.writeString(addressVersion)
        parcel.writeString(colorValue)
        parcel.writeString(homeSwitch)
        parcel.writeString(conditionWay)
        parcel.writeString(sourceType)
        parcel.writeString(sourceId)
        parcel.writeString(jobId)
        parcel.writeParcelable(effectTime, flags)
        parcel.writeTypedList(conditionActions)
        parcel.writeString(rnDeviceId)
        parcel.writeStringList(voiceCommandList)
    }

    /**
     * The companion is named CREATOR so that Kotlin emits the static CREATOR field the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<SceneDetailBean> {
        override fun createFromParcel(parcel: Parcel): SceneDetailBean {
            return SceneDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<SceneDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
