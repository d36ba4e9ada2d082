/*
 * Carries one device's power, mode, target temperature, online flag and identity strings as a
 * Parcelable, writing and reading the eight fields in one fixed order.
 */
package com.ralsadex.notificationctrl.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NotificationAcBean(
    var powerSwitch: Int? = 0,
    var workMode: Int? = -1,
    var targetTemperature: Float? = 0F,//目标温度
    var online: Boolean? = false,//是否在线
    var deviceId: String? = "",//设备id
    var deviceName: String? = "",//设备名称
    var deviceLocation: String? = "",//设备位置
    var deviceIconUrl: String? = ""//设备图片

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * would shift every later value; the as? casts give null for a stored null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each boxed value with its type, so the nullable Int, Float and Boolean
        // fields keep null across the parcel.
        parcel.writeValue(powerSwitch)
        parcel.writeValue(workMode)
        parcel.writeValue(targetTemperature)
        parcel.writeValue(online)
        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeString(deviceLocation)
        parcel.writeString(deviceIconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so the Android framework can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<NotificationAcBean> {
        override fun createFromParcel(parcel: Parcel): NotificationAcBean {
            return NotificationAcBean(parcel)
        }

        override fun newArray(size: Int): Array<NotificationAcBean?> {
            return arrayOfNulls(size)
        }
    }

}
