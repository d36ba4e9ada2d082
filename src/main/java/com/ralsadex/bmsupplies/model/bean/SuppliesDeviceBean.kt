/*
 * Holds one device row for a multi-type list, with styled location text and an optional material
 * list.
 */
package com.ralsadex.bmsupplies.model.bean

import android.text.SpannableString
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class SuppliesDeviceBean(
    val deviceId: String,
    val deviceName: String,
    val deviceIcon: String,
    val deviceLocation: SpannableString,
    val isOnline: Boolean,
    val updateTime: String?,
    val materialList: MutableList<SuppliesMaterialBean>? = null
) : MultiItemEntity {

    /**
     * Set in the class body, so it is always 1 and is left out of equals, hashCode and copy.
     */
    override val itemType: Int = 1
}
