/*
 * Runnable that makes the retract button clickable again.
 */
package com.galvavia.views

import android.view.View

class RetractClickReenableRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
