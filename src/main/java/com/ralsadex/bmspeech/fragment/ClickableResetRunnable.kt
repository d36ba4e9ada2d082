/*
 * Turns a view's clickability back on when run, ending a temporary block.
 */
package com.ralsadex.bmspeech.fragment

import android.view.View

class ClickableResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
