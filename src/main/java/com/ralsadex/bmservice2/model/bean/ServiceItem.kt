/*
 * Holds one service entry's text, assessment flag and identifiers, all nullable.
 */
package com.ralsadex.bmservice2.model.bean

data class ServiceItem(
    val content: String?,
    val isassess: Int?,
    val title: String?,
    val casecode: String?,
    val orderno: String?
)
