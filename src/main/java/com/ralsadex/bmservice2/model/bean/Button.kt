/*
 * Holds a labelled action's name, target url and url type.
 */
package com.ralsadex.bmservice2.model.bean

data class Button(
    val label: String?,
    val name: String?,
    val url: String?,
    val url_type: String?
)
