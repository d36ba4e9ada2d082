/*
 * Sort category entry with nullable id, name and image text, kept from shrinking.
 */
package com.ralsadex.bmpointcenter.model.bean

import androidx.annotation.Keep

@Keep
data class PointMallSortEntity(val id: String?, val categoryName: String?, val categoryImage: String?)
