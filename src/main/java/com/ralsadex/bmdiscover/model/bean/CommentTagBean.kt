/*
 * Comment tag text with a selection flag; new tags start unselected.
 */
package com.ralsadex.bmdiscover.model.bean

data class CommentTagBean(
    var tag: String? = null,
    var isSelected: Boolean = false
)
