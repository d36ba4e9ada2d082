/*
 * Runnable that restores the given view's clickability when it runs.
 */
package com.ralsadex.bmspeech.adapter

import android.view.View

class PlayResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.setClickable(true)
    }
}
