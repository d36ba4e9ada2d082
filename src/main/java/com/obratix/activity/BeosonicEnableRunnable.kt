/*
 * Runnable that BeosonicClickListener posts to make its view clickable again.
 */
package com.obratix.activity

import android.view.View

class BeosonicEnableRunnable(private val targetView: View) : Runnable {
    override fun run() {
        targetView.isClickable = true
    }
}
