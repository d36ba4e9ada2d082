/*
 * One recommended product with its current and original price, detail link and image.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

@Keep
data class CleanReBean(
    val title:String?,
    val newPrice:String?,
    val oriPrice:String?,
    val detailUrl:String?,
    val imageUrl:String?,
)
