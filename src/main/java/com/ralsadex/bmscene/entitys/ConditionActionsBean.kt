/*
 * Pairs a scene's condition list with its action list; when Gson is set to use only Expose-marked
 * fields, both lists are serialized.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class ConditionActionsBean() : Parcelable {

    @Expose
    var conditions: MutableList<ConditionsBean>? = null

    @Expose
    var actions: MutableList<ActionsBean>? = null

    /**
     * Reads the two lists in the same order writeToParcel writes them; a list written as null
     * comes back null rather than empty.
     */
    constructor(parcel: Parcel) : this() {
        conditions = parcel.createTypedArrayList(ConditionsBean)
        actions = parcel.createTypedArrayList(ActionsBean)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(conditions)
        parcel.writeTypedList(actions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionActionsBean> {
        override fun createFromParcel(parcel: Parcel): ConditionActionsBean {
            return ConditionActionsBean(parcel)
        }

        override fun newArray(size: Int): Array<ConditionActionsBean?> {
            return arrayOfNulls(size)
        }
    }

}
