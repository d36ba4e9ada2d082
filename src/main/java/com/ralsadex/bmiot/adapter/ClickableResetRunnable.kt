/*
 * Makes the given view clickable again when run, ending a posted click lockout.
 */
package com.ralsadex.bmiot.adapter

import android.view.View

class ClickableResetRunnable(
    private val clickView: View
) : Runnable {
    override fun run() {
        clickView.isClickable = true
    }
}
