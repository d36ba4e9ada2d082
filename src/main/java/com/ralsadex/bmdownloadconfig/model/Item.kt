/*
 * Optional code and question strings; firstType defaults to false yet also accepts null.
 */
package com.ralsadex.bmdownloadconfig.model

import androidx.annotation.Keep

@Keep
data class Item(
    val code: String?,
    val question: String?,
    val firstType: Boolean? =false
)
