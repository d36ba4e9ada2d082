/*
 * Holds one trigger condition for a device: its type, condition, address, key, value, location,
 * status and unit. Gson maps it from JSON through the SerializedName keys, and Parcelable sends it
 * between Android components using fifteen strings in a fixed order. unit is the only constructor
 * parameter without a default, so code that builds the object by hand must always pass it, even if
 * the value is null.
 */
package com.ralsadex.bmiotcommon.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConditionsExecuteItem(
    @SerializedName("conditionType")
    val conditionType: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("deviceName")
    val deviceName: String? = null,
    @SerializedName("productKey")
    val productKey: String?=null,
    @SerializedName("iconUrl")
    val iconUrl: String?=null,
    @SerializedName("condition")
    val condition: String?=null,
    @SerializedName("conditionName")
    val conditionName: String?=null,
    @SerializedName("address")
    val address: String?=null,
    @SerializedName("key")
    val key: String?=null,
    @SerializedName("keyName")
    val keyName: String?=null,
    @SerializedName("value")
    val value: String?=null,
    @SerializedName("valueName")
    val valueName: String?=null,
    @SerializedName("location")
    val location: String?=null,
    @SerializedName("status")
    val status:String? = null,
    @SerializedName("unit")
    val unit:String?
) : ExecuteItem, Parcelable {

    /**
     * Reads fifteen strings by position, from conditionType to unit, matching the write order in
     * writeToParcel. A field added or moved on one side only would shift every later value into
     * the wrong property.
     */
    companion object CREATOR : Parcelable.Creator<ConditionsExecuteItem> {
        override fun createFromParcel(parcel: Parcel): ConditionsExecuteItem {
            return ConditionsExecuteItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ConditionsExecuteItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * The write order here defines the parcel layout that createFromParcel depends on; null values
     * are written as they are and come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conditionType)
        out.writeString(deviceId)
        out.writeString(deviceName)
        out.writeString(productKey)
        out.writeString(iconUrl)
        out.writeString(condition)
        out.writeString(conditionName)
        out.writeString(address)
        out.writeString(key)
        out.writeString(keyName)
        out.writeString(value)
        out.writeString(valueName)
        out.writeString(location)
        out.writeString(status)
        out.writeString(unit)
    }

}
