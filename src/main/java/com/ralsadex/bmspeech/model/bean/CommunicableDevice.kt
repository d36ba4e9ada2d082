/*
 * Holds one device entry with its binding type, online code, group name and multi-group flag, and
 * passes it between components as a Parcelable. isDeviceOnline and isShareDevice turn the nullable
 * Int codes into booleans. writeToParcel and CommunicableDeviceCreator must process the fields in
 * the same order, with a 0 or 1 presence flag before each nullable Int.
 */
package com.ralsadex.bmspeech.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CommunicableDevice(
    val bindType: Int? = 0, // 设备绑定类型：2-共享设备
    val deviceIcon: String? = "",
    val deviceId: String?,
    val deviceNickName: String? = "",
    var groupName: String? = "", //群聊名称
    var isOnLine: Int? = 1, //是否在线：1-在线
    val roomLocation: String? = "",
    var isMultiGroup: Boolean = false, //是否是多个群聊列表包含的设备
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null isOnLine counts as offline, and only the value 1 counts as online.
     */
    val isDeviceOnline: Boolean get() {
        return isOnLine?.let {
            it == 1
        } ?: false
    }

    val isShareDevice: Boolean get() {
        // Only bindType 2 marks a shared device; null and any other value give false.
        return bindType != null && bindType == 2
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The presence flag lets null survive the round trip: null writes 0 and is read back as
        // null, while 2 writes 1 and then 2.
        if (bindType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bindType!!)
        }
        out.writeString(deviceIcon)
        out.writeString(deviceId)
        out.writeString(deviceNickName)
        out.writeString(groupName)
        if (isOnLine == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isOnLine!!)
        }
        out.writeString(roomLocation)
        // The Boolean is stored as 1 or 0, and on reading any nonzero value becomes true.
        out.writeInt(if (isMultiGroup) 1 else 0)
    }

    class CommunicableDeviceCreator : Parcelable.Creator<CommunicableDevice> {
        override fun createFromParcel(src: Parcel): CommunicableDevice {
            // The arguments are read in the order written, so this sequence must stay aligned with
            // writeToParcel, with each flag read before its Int.
            return CommunicableDevice(
                bindType = if(src.readInt() == 0) null else src.readInt(),
                deviceIcon = src.readString(),
                deviceId = src.readString(),
                deviceNickName = src.readString(),
                groupName = src.readString(),
                isOnLine = if(src.readInt() == 0) null else src.readInt(),
                roomLocation = src.readString(),
                isMultiGroup = src.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommunicableDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: CommunicableDeviceCreator = CommunicableDeviceCreator()
    }
}
