/*
 * Holds one goods item's id, title, image and detail URL; only itemId is mutable, and it defaults
 * to 0.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

data class YouZanGoodsParams(
    var itemId: Long = 0,
    val title: String,
    val image: String,
    val detailUrl: String
)
