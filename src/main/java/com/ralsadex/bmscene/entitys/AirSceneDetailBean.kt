/*
 * Describes one row of an air scene detail list, either a text title or a device row, and carries
 * it between Android components as a Parcelable. The parcel constructor first reads the type
 * through the primary constructor, then reads the remaining fields in exactly the order
 * writeToParcel writes them, ending with itemType. The device lists, support device list, action
 * list and condition list are never written to the parcel, so a rebuilt copy has them null.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable
import com.ralsadex.bmdb.iot.entities.Device
import com.chad.library.adapter.base.entity.MultiItemEntity

class AirSceneDetailBean : MultiItemEntity, Parcelable {

    var showDevice: ArrayList<AirDeviceInfo>? = null
    var showDeviceId: ArrayList<String>? = null
    var supportDevice: ArrayList<AirDeviceInfo>? = null
    var supportProductKeys: List<String>? = null
    /**
     * Starts true, so a new row is editable until a caller turns it off; it travels through the
     * parcel as one byte.
     */
    var isCanEdit = true
    var isFirstDevice = false

    /**
     * Defaults to TYPE_DEVICE, but the constructor overwrites it with the given type; it stays a
     * var, so it can later differ from type, and the two are parcelled separately.
     */
    override var itemType: Int = TYPE_DEVICE

    var textTitle: String? = null
    var deviceId: String? = null
    var conditionType: String? = null
    var productKey: String? = null
    var productId: List<String>? = null
    var productName: String? = null
    var valueName: String? = null
    var iconUrl: String? = null
    var actionList: ArrayList<RecommendSceneInfo.Action>? = null
    var conditionList: ArrayList<RecommendSceneInfo.Condition>? = null

    val type: Int

    /**
     * Besides creating instances, this companion holds the row type constants, so TYPE_TEXT and
     * TYPE_DEVICE are reached through CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<AirSceneDetailBean> {
        const val TYPE_TEXT = 0
        const val TYPE_DEVICE = 1

        override fun createFromParcel(parcel: Parcel): AirSceneDetailBean {
            return AirSceneDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<AirSceneDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    constructor(type: Int) : super() {
        this.type = type
        itemType = type
    }

    /**
     * The read order must mirror writeToParcel. A written type of 0 first makes a text row, yet
     * the final readInt still replaces itemType with whatever was written. Lists written as null
     * come back null, and each boolean is true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        textTitle = parcel.readString()
        deviceId = parcel.readString()
        conditionType = parcel.readString()
        productKey = parcel.readString()
        productId = parcel.createStringArrayList()
        productName = parcel.readString()
        valueName = parcel.readString()
        iconUrl = parcel.readString()
        supportProductKeys = parcel.createStringArrayList()
        isCanEdit = parcel.readByte() != 0.toByte()
        isFirstDevice = parcel.readByte() != 0.toByte()
        itemType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(textTitle)
        parcel.writeString(deviceId)
        parcel.writeString(conditionType)
        parcel.writeString(productKey)
        parcel.writeStringList(productId)
        parcel.writeString(productName)
        parcel.writeString(valueName)
        parcel.writeString(iconUrl)
        parcel.writeStringList(supportProductKeys)
        parcel.writeByte(if (isCanEdit) 1 else 0)
        parcel.writeByte(if (isFirstDevice) 1 else 0)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class AirDeviceInfo(var device: Device? = null,
                             var productKey: String? = null,
                             var productName: String? = null,
                             var location: String? = null,
                             var offline: String? = null,
                             var deviceDelete: String? = null,
                             var isCheck: Boolean = false) : Parcelable {

        /**
         * Fields are read in writeToParcel order. The device is read with this class's loader, and
         * isCheck is true for any nonzero int.
         */
        companion object CREATOR : Parcelable.Creator<AirDeviceInfo> {
            override fun createFromParcel(parcel: Parcel): AirDeviceInfo {
                return AirDeviceInfo(
                        parcel.readParcelable(AirDeviceInfo::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AirDeviceInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(device, flags)
            out.writeString(productKey)
            out.writeString(productName)
            out.writeString(location)
            out.writeString(offline)
            out.writeString(deviceDelete)
            out.writeInt(if (isCheck) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

}
