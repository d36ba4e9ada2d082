/*
 * Rounds a view's corners by installing an outline provider and turning on clipping to that
 * outline.
 */
package com.ralsadex.bmiot.adapter.groupcontrol

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

fun View.setRoundCorners(radius: Int) {
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null) return
            // The rectangle is built from the view's size each time the outline is requested, so
            // it follows later resizes; radius is in pixels, for example DensityUtils.dipToPx(16f)
            // from the card binder.
            outline?.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    this.clipToOutline = true
}
