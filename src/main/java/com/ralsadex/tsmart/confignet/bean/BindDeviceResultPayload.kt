/*
 * Pairs a message id with a bind result; either may be null.
 */
package com.ralsadex.tsmart.confignet.bean

import com.ralsadex.libsoftap.bean.BindResult

data class BindDeviceResultPayload(
    val msgId: String?,
    val notice: BindResult?
)
