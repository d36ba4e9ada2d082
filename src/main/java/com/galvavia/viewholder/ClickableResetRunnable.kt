/*
 * Restores a view's clickability once RetryClickListener's posted delay ends.
 */
package com.galvavia.viewholder

import android.view.View

class ClickableResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
