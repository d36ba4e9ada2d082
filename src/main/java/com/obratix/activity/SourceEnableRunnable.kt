package com.obratix.activity

import android.view.View

/**
 * Runnable that SourceClickListener posts to make its view clickable again.
 */
class SourceEnableRunnable(private val targetView: View) : Runnable {
    override fun run() {
        targetView.isClickable = true
    }
}
