/*
 * Plain data holder for an entry with an image, label, name, URL and URL type. All five are
 * nullable.
 */
package com.ralsadex.bmservice2.model.bean

data class Page(
    val image:String?,
    val label:String?,
    val name:String?,
    val url:String?,
    val url_type:String?
)
