/*
 * Makes the result page background clickable again after the posted delay.
 */
package com.ralsadex.bmspeech.activity

import android.view.View

class RootContentReenableRunnable(
    private val target: View,
) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
