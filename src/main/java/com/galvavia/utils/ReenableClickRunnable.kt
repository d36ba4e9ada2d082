/*
 * A Runnable that makes its view clickable again when it runs, posted after a delay.
 */
package com.galvavia.utils

import android.view.View

class ReenableClickRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
