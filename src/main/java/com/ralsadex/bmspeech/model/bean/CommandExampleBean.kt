/*
 * An optional title and word list for one example group; @Keep preserves the field names.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

@Keep
data class CommandExampleBean(
    val title: String? = null,
    val words: List<String>? = null
)
