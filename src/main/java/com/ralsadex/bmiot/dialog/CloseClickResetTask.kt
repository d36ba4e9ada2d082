/*
 * Runnable posted after a click delay that makes the view clickable again.
 */
package com.ralsadex.bmiot.dialog

import android.view.View

class CloseClickResetTask(private val view: View) :  Runnable {
    override fun run() {
        view.isClickable = true
    }
}
