/*
 * Holds a contact's account, nickname and icon plus two optional device lists, with every field
 * nullable.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

@Keep
data class ContactsBean(
    val account: String? = "",
    val communicableDevices: List<CommunicableDevice>? = null,
    val homeDeviceCallContacts: List<HomeDeviceCallContact>? = null,
    val nickName: String? = "",
    val userIcon: String? = ""
)
