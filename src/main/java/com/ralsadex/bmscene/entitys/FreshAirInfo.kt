/*
 * Holds one air-quality reading, with each value and its report time as nullable strings.
 */
package com.ralsadex.bmscene.entitys

import androidx.annotation.Keep

@Keep
data class FreshAirInfo(
    val carbonDioxideValue: String?,
    val formaldehydeValue: String?,
    val pmValue: String?,
    val reportTime: String?,
    val tvocValue: String?
)
