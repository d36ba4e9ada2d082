/*
 * When run, makes clickable again the view that RegisterClickListener disabled.
 */
package com.ralsadex.bmspeech.activity

import android.view.View

class RegisterClickReenableRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
