/*
 * Holds a result that Gson fills from JSON, where the userFeatureId key maps to featureId. It
 * travels through a Parcel in a fixed order: featureId, nickName, personType.
 */
package com.ralsadex.bmspeech.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RecordResultBean(
    @SerializedName(value = "userFeatureId")
    val featureId: Long? = 0,
    @SerializedName(value = "nickName")
    var nickName: String? = null,
    @SerializedName(value = "personType")
    var personType: Int = 1
) : Parcelable {
    /**
     * The safe cast yields null when the stored value is null or is not a Long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with the value, so a null featureId survives the round
        // trip.
        parcel.writeValue(featureId)
        parcel.writeString(nickName)
        parcel.writeInt(personType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordResultBean> {
        override fun createFromParcel(parcel: Parcel): RecordResultBean {
            return RecordResultBean(parcel)
        }

        override fun newArray(size: Int): Array<RecordResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
