/*
 * Groups the activity list and the order list of an assessment result. Gson deserializes it, and
 * it is parcelled by writing each list as a typed list.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AssessResultBean() : Parcelable {
    @SerializedName("activity")
    var activityList: List<AssessRecommendBean>? = null
    @SerializedName("order")
    var orderList: List<AssessOrder>? = null

    constructor(`in`: Parcel) : this() {
        // Each list is rebuilt with its element type's CREATOR, in the order writeToParcel writes
        // them. A null list written by writeTypedList comes back as null.
        activityList = `in`.createTypedArrayList(AssessRecommendBean)
        orderList = `in`.createTypedArrayList(AssessOrder)
    }

    @Override
    override fun describeContents(): Int {
        return 0
    }

    @Override
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(activityList)
        dest.writeTypedList(orderList)
    }

    companion object CREATOR : Parcelable.Creator<AssessResultBean> {
        override fun createFromParcel(parcel: Parcel): AssessResultBean {
            return AssessResultBean(parcel)
        }

        override fun newArray(size: Int): Array<AssessResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
