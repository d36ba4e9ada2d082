/*
 * Pairs a display name with a selection flag.
 */
package com.ralsadex.bmscene.entitys

data class VirtualTitleCover(var selected: Boolean, var showName: String?)
