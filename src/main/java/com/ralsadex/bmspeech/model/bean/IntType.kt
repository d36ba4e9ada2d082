/*
 * Describes a numeric range as strings: unit, unit name, min, max and step.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

@Keep
data class IntType(
    val unit: String,
    val min: String,
    val unitName: String,
    val max: String,
    val step: String
)
