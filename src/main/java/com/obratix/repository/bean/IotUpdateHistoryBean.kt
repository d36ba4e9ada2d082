/*
 * Plain record of one device's past update; showDetails is its only mutable field.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
data class IotUpdateHistoryBean(
    val deviceId: String?,
    val deviceImg: String?,
    val deviceName: String?,
    val lastVersion: String?,
    val upgradeDesc: String?,
    val upgradeTime: String?,
    val upgradeType: Int?,
    var showDetails: Boolean?
)
