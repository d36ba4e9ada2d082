package com.obratix.activity

import android.view.View

/**
 * Runnable that SyncClickListener posts to make its view clickable again.
 */
class SyncEnableRunnable(private val targetView: View) : Runnable {
    override fun run() {
        targetView.isClickable = true
    }
}
