/*
 * Pairs a person type code with its display name, both as strings.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

@Keep
data class PersonType(val type: String, val name: String)
