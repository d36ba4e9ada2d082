/*
 * Describes an order to be assessed, mapped from JSON through Gson SerializedName keys and passed
 * between Android components as a Parcelable. The two Int fields default to 0 and are parceled
 * with writeInt and readInt. The other fields are nullable strings.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AssessOrder() : Parcelable {

    @SerializedName("id") var id: String? = null
    @SerializedName("casecode") var casecode: String? = null
    @SerializedName("isassess") var isassess: Int = 0
    @SerializedName("dict") var dict: String? = null
    @SerializedName("protype") var protype: String? = null
    @SerializedName("image") var image: String? = null
    @SerializedName("demandbig") var demandbig: String? = null
    @SerializedName("pagetype") var pagetype: Int = 0


    /**
     * Mirrors writeToParcel field for field, including where the two Ints sit. Reading a value out
     * of place would misalign every value after it.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        casecode = parcel.readString()
        isassess = parcel.readInt()
        dict = parcel.readString()
        protype = parcel.readString()
        image = parcel.readString()
        demandbig = parcel.readString()
        pagetype = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(casecode)
        parcel.writeInt(isassess)
        parcel.writeString(dict)
        parcel.writeString(protype)
        parcel.writeString(image)
        parcel.writeString(demandbig)
        parcel.writeInt(pagetype)
    }

    /**
     * Named CREATOR so that Parcelable unmarshalling finds it. newArray returns an array of nulls
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<AssessOrder> {
        override fun createFromParcel(parcel: Parcel): AssessOrder {
            return AssessOrder(parcel)
        }

        override fun newArray(size: Int): Array<AssessOrder?> {
            return arrayOfNulls(size)
        }
    }

}
