/*
 * Runnable that makes the given view clickable again when it runs.
 */
package com.example.bmlogplatform.log.fragment

import android.view.View

class ClickableResetRunnable(private val targetView: View) : Runnable {
    override fun run() {
        targetView.isClickable = true
    }
}
