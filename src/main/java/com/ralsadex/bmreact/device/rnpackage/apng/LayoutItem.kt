/*
 * Holds one element's width, height and top margin in dp, and converts each to pixels on every
 * read.
 */
package com.ralsadex.bmreact.device.rnpackage.apng

import com.ralsadex.libbaseui.utils.DensityUtils

data class LayoutItem(val width: Int, val height: Int, val marginTop: Int) { // dp
    val heightPx: Int get() = DensityUtils.intDipToPx(height)

    val widthPx: Int get() = DensityUtils.intDipToPx(width)

    val marginTopPx: Int get() = DensityUtils.intDipToPx(marginTop)

}
