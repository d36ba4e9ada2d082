/*
 * Holds a title and distance, both kept as plain strings.
 */
package com.ralsadex.bmnearstores.model.bean

data class AreaBean(
    val title: String,
    val distance:String
)
