package com.obratix.repository.bean

import androidx.annotation.Keep

/**
 *
 * @Description   固件升级类
 */
@Keep
data class OtaStatu(

    val deviceId: String,
    val jobId: String,
    val lastUpdatedAt: String,
    val percentage: Int?,   //当前进度百分比
    val startedAt: String,
    val status: String,
    val timeout: String,
    val version: String,
    val versionName: String
)
