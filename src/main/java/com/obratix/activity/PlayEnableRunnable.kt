package com.obratix.activity

import android.view.View

/**
 * Runnable that PlayClickListener posts to make its view clickable again.
 */
class PlayEnableRunnable(private val targetView: View) : Runnable {
    override fun run() {
        targetView.isClickable = true
    }
}
