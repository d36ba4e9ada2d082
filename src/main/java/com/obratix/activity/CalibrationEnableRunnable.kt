package com.obratix.activity

import android.view.View

/**
 * Runnable that CalibrationClickListener posts to make its view clickable again.
 */
class CalibrationEnableRunnable(private val targetView: View) : Runnable {
    override fun run() {
        targetView.isClickable = true
    }
}
