/*
 * When run, makes clickable again the view that StartClickListener disabled.
 */
package com.ralsadex.bmspeech.activity

import android.view.View

class StartClickReenableRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
