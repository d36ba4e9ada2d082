/*
 * Wraps a single nullable list of Pro items in a data class.
 */
package com.ralsadex.bmservice2.model.bean

data class MainServiceProBean(
    val pro: List<Pro>?
)
