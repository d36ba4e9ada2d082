/*
 * Holds a linked entry in which every field except image is non-null.
 */
package com.ralsadex.bmservice2.model.bean

data class DevActiveInfoBean(
    val id: String,
    val content: String,
    val name: String,
    val url: String,
    val url_type: String,
    val image: String?
)
