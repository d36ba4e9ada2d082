package com.obratix.activity

import android.view.View

/**
 * Runnable that PowerClickListener posts to make its view clickable again.
 */
class PowerEnableRunnable(private val targetView: View) : Runnable {
    override fun run() {
        targetView.isClickable = true
    }
}
