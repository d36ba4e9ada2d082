/*
 * Wraps an InferenceHistory with a mutable expand flag, an optional date string and a settable
 * title.
 */
package com.galvavia.base

import androidx.annotation.Keep

@Keep
data class InferenceHistoryEntity(
    val inferenceHistory: InferenceHistory,
    var isDeepThinkExpand: Boolean = false,
    val dateTime: String? = null,
    var aiTitle:String? = null
)
