/*
 * Wraps a mutable list of untyped pages that callers can change in place.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
class IotOtaVersionInfoBean (
    var pages: MutableList<Any>
)
