/*
 * Runnable that makes a view clickable again when it runs.
 */
package com.galvavia.views

import android.view.View

class ClickReenableRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
