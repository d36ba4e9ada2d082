package com.obratix.activity

import android.view.View

/**
 * Runnable that TipClickListener posts to make its view clickable again.
 */
class TipEnableRunnable(private val targetView: View) : Runnable {
    override fun run() {
        targetView.isClickable = true
    }
}
