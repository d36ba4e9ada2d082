/*
 * Makes a view clickable again when it runs after the confirm button's lock delay.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import android.view.View

class ConfirmReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
