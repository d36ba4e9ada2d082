/*
 * Makes a view clickable again; ShortcutClickListener posts it after its delay.
 */
package com.ralsadex.bmscene.views.virtual

import android.view.View

class EnableShortcutClickRunnable(
    private val targetView: View
) : Runnable {
    override fun run() {
        targetView.isClickable = true
    }
}
