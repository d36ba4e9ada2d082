package com.ralsadex.bmreact.device.rnpackage.apng

import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * All three values are dp; each getter converts to px on every call.
 */
data class LayoutItem(val width: Int, val height: Int, val marginTop: Int) { // dp
    fun getHeightPx(): Int = DensityUtils.intDipToPx(height)

    fun getWidthPx(): Int = DensityUtils.intDipToPx(width)

    fun getMarginTopPx(): Int = DensityUtils.intDipToPx(marginTop)

}
