/*
 * One word with its count and sort value, both defaulting to 0; @Keep preserves the field names.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

@Keep
data class CommandListBean(
    val word: String? = null,
    val count: Int = 0,
    val sort: Int = 0
)
