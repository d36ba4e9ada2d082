/*
 * Polling result: id and status have defaults, but payFailReason must be supplied.
 */
package com.ralsadex.bmintegralorder.model.bean

import androidx.annotation.Keep

@Keep
data class ExchangePollingBean(

    var id: String = "",

    var status: Int = -1,

    var payFailReason: String
)
