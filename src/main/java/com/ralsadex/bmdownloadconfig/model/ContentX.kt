/*
 * Groups a nullable list of Item entries under a nullable title.
 */
package com.ralsadex.bmdownloadconfig.model

import androidx.annotation.Keep

@Keep
data class ContentX(
    val item: List<Item>?,
    val title: String?

)
