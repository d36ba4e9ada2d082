/*
 * Pairs a global toggle, read by Gson from the JSON key isGlobalToggled, with an optional list of
 * device entries.
 */
package com.ralsadex.notificationctrl.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NotificationControlListBean(
    @SerializedName("isGlobalToggled") var isGlobalToggled: Boolean,
    var deviceToggledList: ArrayList<NotificationControlItemBean>?
)
