/*
 * Holds one recommendation with a name, a URL type, a URL and an optional image. Only the image
 * may be null.
 */
package com.ralsadex.bmservice2.model.bean

class RecommendBean(
    val name: String,
    val url_type:String,
    val url:String,
    val image:String?
)
