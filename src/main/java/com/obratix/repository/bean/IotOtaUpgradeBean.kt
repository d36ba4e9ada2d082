/*
 * Describes one OTA upgrade job; every field defaults to empty, so it can be built with no
 * arguments.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
data class IotOtaUpgradeBean(
    var jobId: String = "",
    var productKey: String = "",
    var deviceId: String = "",
    var msgId: String = "",
    var version: String = "",
    var partitions: List<PartitionsBean> = emptyList(),
)
