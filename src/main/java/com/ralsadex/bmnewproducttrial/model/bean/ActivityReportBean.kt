/*
 * Carries the activity id, activity type and page name for a report as a Parcelable. The secondary
 * constructor and writeToParcel must handle the fields in the same order.
 */
package com.ralsadex.bmnewproducttrial.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 上报数据 Bean类
 */
data class ActivityReportBean(
    /*活动id*/
    var activityId: String?,
    /*活动类型*/
    var activityType: String?,
    /*页面名称*/
    var currentPageName: String?,
) : Parcelable {
    /**
     * The three strings are read back in the order writeToParcel wrote them. A null from
     * readString fits the nullable fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityId)
        parcel.writeString(activityType)
        parcel.writeString(currentPageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityReportBean> {
        override fun createFromParcel(parcel: Parcel): ActivityReportBean {
            return ActivityReportBean(parcel)
        }

        override fun newArray(size: Int): Array<ActivityReportBean?> {
            return arrayOfNulls(size)
        }
    }
}
