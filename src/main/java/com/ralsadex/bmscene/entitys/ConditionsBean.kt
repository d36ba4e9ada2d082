/*
 * Describes one device condition of a scene, holding the device, its identity and display data,
 * and its list of ConditionInfosBean entries, and makes it Parcelable. Only productKey, deviceId
 * and conditionInfos carry Expose, so Gson in Expose-only mode writes just those three. The parcel
 * constructor reads all thirteen fields in exactly writeToParcel's order; a mismatch would shift
 * every later value.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.ralsadex.bmdb.iot.entities.Device

class ConditionsBean() : Parcelable{

    @Expose
    var productKey: String? = null
    var iconUrl: String? = null
    @Expose
    var deviceId: String? = null
    var platform: String? = null
    var deviceName: String? = null
    var category:String? = null
    var type: String? = null
    var address: String? = null
    var isEdit: Boolean? = null
    var device: Device? = null
    var groupType: String? = null
    @Expose
    var conditionInfos: List<ConditionInfosBean>? = null
    var hideFlag: String? = null

    /**
     * True only when hideFlag is exactly "1"; null, "0" or any other text gives false.
     */
    val isHide: Boolean
        get() = hideFlag == "1"

    constructor(parcel: Parcel) : this() {
        productKey = parcel.readString()
        iconUrl = parcel.readString()
        deviceId = parcel.readString()
        platform = parcel.readString()
        deviceName = parcel.readString()
        category = parcel.readString()
        type = parcel.readString()
        address = parcel.readString()
        // A null isEdit survives because writeValue records null, and as? Boolean turns any other
        // stored type into null.
        isEdit = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        device = parcel.readParcelable(Device::class.java.classLoader)
        groupType = parcel.readString()
        // Uses ConditionInfosBean's creator for each element; a list written as null comes back
        // null, and a non-null one comes back as an ArrayList.
        conditionInfos = parcel.createTypedArrayList(ConditionInfosBean.CREATOR)
        hideFlag = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productKey)
        parcel.writeString(iconUrl)
        parcel.writeString(deviceId)
        parcel.writeString(platform)
        parcel.writeString(deviceName)
        parcel.writeString(category)
        parcel.writeString(type)
        parcel.writeString(address)
        parcel.writeValue(isEdit)
        parcel.writeParcelable(device, flags)
        parcel.writeString(groupType)
        parcel.writeTypedList(conditionInfos)
        parcel.writeString(hideFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionsBean> {
        override fun createFromParcel(parcel: Parcel): ConditionsBean {
            return ConditionsBean(parcel)
        }

        override fun newArray(size: Int): Array<ConditionsBean?> {
            return arrayOfNulls(size)
        }
    }
}
