/*
 * Wraps a code and a message around a SecondASRDetails payload that may be null.
 */
package com.ralsadex.bmspeakeasy.bean

import androidx.annotation.Keep

@Keep
data class SecondASRResponseData(
    var code: String,
    var message: String,
    var data: SecondASRDetails?,
)
