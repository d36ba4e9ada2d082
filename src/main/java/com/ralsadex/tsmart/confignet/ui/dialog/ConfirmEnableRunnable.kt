package com.ralsadex.tsmart.confignet.ui.dialog

import android.view.View

/**
 * Makes the confirm button clickable again after the delay set by ConfirmClickListener.
 */
internal class ConfirmEnableRunnable(private val v: View) : Runnable {
    override fun run() {
        v.isClickable = true
    }
}
