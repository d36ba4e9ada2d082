/*
 * Groups OTA progress fields, each a nullable OtaValueBean typed by its content, all defaulting to
 * null so any subset can be built.
 */
package com.ralsadex.bmiot.beans

import androidx.annotation.Keep

@Keep
data class OtaParamsBean(
    val jobId: OtaValueBean<String>? = null,
    val percentage: OtaValueBean<Int>? = null,
    val status: OtaValueBean<String>? = null,
    val step: OtaValueBean<Int>? = null,
    val errorCode: OtaValueBean<String>? = null,
    val description: OtaValueBean<String>? = null,
)
