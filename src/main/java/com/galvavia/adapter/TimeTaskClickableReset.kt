/*
 * Runnable that makes the time task checkbox clickable again once posted.
 */
package com.galvavia.adapter

import android.view.View

class TimeTaskClickableReset(private val view: View):Runnable {
    override fun run() {
        view.isClickable = true
    }
}
