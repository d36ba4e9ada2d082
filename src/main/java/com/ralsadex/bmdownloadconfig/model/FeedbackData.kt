/*
 * Names an optional category with an optional list of ContentX groups.
 */
package com.ralsadex.bmdownloadconfig.model

import androidx.annotation.Keep

@Keep
data class FeedbackData(
    val category: String?,
   val content: List<ContentX>?
)
