/*
 * Non-null category id and name pair, kept from shrinking by @Keep.
 */
package com.ralsadex.bmpointcenter.model.bean

import androidx.annotation.Keep

@Keep
data class SortConfigBean(
    val id: String,
    val categoryName: String,
)
