/*
 * Makes the held view clickable again when posted and run.
 */
package com.selvivo.adapter

import android.view.View

class ReenableClickRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
