/*
 * Kept generic wrapper holding one mutable value of type T.
 */
package com.ralsadex.bmiot.beans

import androidx.annotation.Keep

@Keep
data class OtaValueBean<T>(
    var value: T
)
