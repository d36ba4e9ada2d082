/*
 * Maps a boolean to VISIBLE or GONE, so hidden views take no space.
 */
package com.ralsadex.bmpointcenter.ui.view

import android.view.View

fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}
