/*
 * Posted by CloseClickListener; it restores clickability once the delay has passed.
 */
package com.ralsadex.tsmart.confignet.ui.dialog

import android.view.View

internal class CloseEnableRunnable(private val v: View) : Runnable {
    override fun run() {
        v.isClickable = true
    }
}
