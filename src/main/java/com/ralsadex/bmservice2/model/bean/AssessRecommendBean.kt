/*
 * Holds one recommended entry of an assessment result. Gson fills it from JSON through the
 * serialized names, and it travels between Android components as a Parcelable.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AssessRecommendBean() : Parcelable {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("url_type")
    var url_type: String? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("image")
    var image: String? = null// 服务图片

    /**
     * Reads the four strings in the same order that writeToParcel writes them; changing one order
     * without the other shifts every later field.
     */
    constructor(`in`: Parcel) : this() {
        name = `in`.readString()
        url_type = `in`.readString()
        url = `in`.readString()
        image = `in`.readString()
    }

    @Override
    override fun describeContents(): Int {
        return 0
    }

    @Override
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(url_type)
        dest.writeString(url)
        dest.writeString(image)
    }

    /**
     * The companion is named CREATOR so the Android framework can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<AssessRecommendBean> {
        override fun createFromParcel(parcel: Parcel): AssessRecommendBean {
            return AssessRecommendBean(parcel)
        }

        override fun newArray(size: Int): Array<AssessRecommendBean?> {
            return arrayOfNulls(size)
        }
    }
}
