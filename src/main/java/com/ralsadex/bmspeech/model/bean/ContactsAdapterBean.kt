/*
 * One row for a multi-item list adapter: itemType tells the adapter which view type to use, and
 * the other fields carry account data, devices, a call contact, or string resource IDs for a tip.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class ContactsAdapterBean(
    val account: String? = "",
    val communicableDevices: List<CommunicableDevice>? = null,
    val homeDeviceCallContact: HomeDeviceCallContact? = null,
    val nickName: String? = "",
    val userIcon: String? = "",
    @StringRes val tipTitle: Int? = 0,
    @StringRes val tipContent: Int? = 0,
    override val itemType: Int = 0,
) : MultiItemEntity
