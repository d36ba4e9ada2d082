/*
 * Runnable that makes the given view clickable again when run.
 */
package com.ralsadex.bmmain.fragment

import android.view.View

class ClickableResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
