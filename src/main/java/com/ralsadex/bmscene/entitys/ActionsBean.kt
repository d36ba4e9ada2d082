/*
 * Parcelable scene action aimed at a device or a group, holding that target's identifiers, display
 * data and its list of ActionInfosBean entries. The Parcel constructor must read fields in the
 * same order writeToParcel writes them. device and actionInfos carry their own Parcelable data,
 * the latter through ActionInfosBean.CREATOR. isHide is derived from hideFlag rather than stored.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.ralsadex.bmdb.iot.entities.Device

open class ActionsBean() : Parcelable {
    @Expose
    var deviceId: String? = null
    var deviceName: String? = null

    @Expose
    var productKey: String? = null
    var iconUrl: String? = null
    var platform: String? = null
    var device: Device? = null
    var groupType: String? = null
    var groupName: String? = null
    var groupId: String? = null
    @Expose
    var actionInfos: MutableList<ActionInfosBean>? = null

    var isEdit: Boolean? = null
    var hideFlag: String? = null

    constructor(parcel: Parcel) : this() {
        deviceId = parcel.readString()
        deviceName = parcel.readString()
        productKey = parcel.readString()
        iconUrl = parcel.readString()
        platform = parcel.readString()
        device = parcel.readParcelable(Device::class.java.classLoader)
        groupType = parcel.readString()
        groupName = parcel.readString()
        groupId = parcel.readString()
        // writeTypedList writes -1 for a null list and createTypedArrayList then returns null, so
        // a null actionInfos stays null.
        actionInfos = parcel.createTypedArrayList(ActionInfosBean.CREATOR)
        isEdit = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        hideFlag = parcel.readString()
    }

    /**
     * Only the exact string "1" hides; null, "0" or "true" all give false.
     */
    val isHide: Boolean
        get() = hideFlag == "1"

    override fun toString(): String {
        return "ActionsBean(deviceId=$deviceId, deviceName=$deviceName, productKey=$productKey, iconUrl=$iconUrl, platform=$platform, device=$device, groupType=$groupType, actionInfos=$actionInfos, isEdit=$isEdit, type=$type)"
    }

    companion object CREATOR : Parcelable.Creator<ActionsBean> {
        override fun createFromParcel(parcel: Parcel): ActionsBean {
            return ActionsBean(parcel)
        }

        override fun newArray(size: Int): Array<ActionsBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * type appears in toString but is not parcelled, so it is null after unparcelling.
     */
    var type: Any? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeString(productKey)
        parcel.writeString(iconUrl)
        parcel.writeString(platform)
        parcel.writeParcelable(device, flags)
        parcel.writeString(groupType)
        parcel.writeString(groupName)
        parcel.writeString(groupId)
        parcel.writeTypedList(actionInfos)
        parcel.writeValue(isEdit)
        parcel.writeString(hideFlag)
    }

}
