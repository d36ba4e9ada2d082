package com.obratix.repository.bean

import androidx.annotation.Keep

/**
 *
 * @Description   OTA升级Bean
 */
@Keep
data class Partition(
    var partitionName: String = "",
    var partitionVersion: String = "",
    var size: String = ""
)
