/*
 * Holds one reported value with its optional timestamp, both nullable.
 */
package com.ralsadex.bmiot.views.iotfragment

import androidx.annotation.Keep

@Keep
class DataBean(
    val value: Any? = null,
    val time: Long? = null
)
