/*
 * Holds one executed action on a device, with its key, value, status, remark and executeTime. Gson
 * fills it from JSON through the SerializedName keys, and Parcelable lets it pass between Android
 * components. The parcel format is positional: writeToParcel writes twelve strings and then a
 * long, and CREATOR reads them back in that same order.
 */
package com.ralsadex.bmiotcommon.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ActionsExecuteItem(
    @SerializedName("actionType")
    val actionType: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("deviceName")
    val deviceName: String? = null,
    @SerializedName("productKey")
    val productKey: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("keyName")
    val keyName: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("valueName")
    val valueName: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("executeTime")
    val executeTime: Long = 0L,
) : ExecuteItem, Parcelable {

    /**
     * The readString calls fill the constructor parameters by position, from actionType through
     * remark, and readLong fills executeTime. Adding, removing or reordering a field must be done
     * at the same position here and in writeToParcel, or later values shift into the wrong
     * properties.
     */
    companion object CREATOR : Parcelable.Creator<ActionsExecuteItem> {
        override fun createFromParcel(parcel: Parcel): ActionsExecuteItem {
            return ActionsExecuteItem(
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
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ActionsExecuteItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because only strings and a long are written, with no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Null strings are written as they are, and readString gives them back as null; flags is
     * ignored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(actionType)
        out.writeString(deviceId)
        out.writeString(deviceName)
        out.writeString(productKey)
        out.writeString(iconUrl)
        out.writeString(location)
        out.writeString(key)
        out.writeString(keyName)
        out.writeString(value)
        out.writeString(valueName)
        out.writeString(status)
        out.writeString(remark)
        out.writeLong(executeTime)
    }
}
