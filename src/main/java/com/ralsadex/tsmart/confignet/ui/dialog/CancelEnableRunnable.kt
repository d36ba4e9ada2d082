/*
 * Makes the view clickable again after a listener's posted delay.
 */
package com.ralsadex.tsmart.confignet.ui.dialog

import android.view.View

internal class CancelEnableRunnable(private val v: View) : Runnable {
    override fun run() {
        v.isClickable = true
    }
}
