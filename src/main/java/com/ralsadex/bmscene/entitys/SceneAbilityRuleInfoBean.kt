/*
 * Groups a product's ability rules into two read-only lists, one of SceneAbilityDisableBean and
 * one of SceneAbilityLinkBean. It is Parcelable with a @JvmField CREATOR, and writeToParcel writes
 * one int that createFromParcel reads back.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable

/**
 * 设备能力规则
 */
open class SceneAbilityRuleInfoBean : Parcelable {
    var disables: List<SceneAbilityDisableBean>? = null
    var links: List<SceneAbilityLinkBean>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SceneAbilityRuleInfoBean> {
            override fun createFromParcel(parcel: Parcel): SceneAbilityRuleInfoBean {
                // Only the marker int is consumed, and neither list's CREATOR is invoked.
                return SceneAbilityRuleInfoBean().apply { parcel.readInt() }
            }

            override fun newArray(size: Int): Array<SceneAbilityRuleInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
