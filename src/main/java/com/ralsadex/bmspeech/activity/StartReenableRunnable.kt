/*
 * Makes the given view clickable again when this runnable is run.
 */
package com.ralsadex.bmspeech.activity

import android.view.View

class StartReenableRunnable(
    private val target: View,
) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
