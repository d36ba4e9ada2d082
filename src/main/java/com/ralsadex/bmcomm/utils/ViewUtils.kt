/*
 * Shows or hides a view when there is one. Hiding uses GONE, so the view also gives up its layout
 * space.
 */
package com.ralsadex.bmcomm.utils

import android.view.View

object ViewUtils {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}
