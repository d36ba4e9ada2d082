/*
 * Runnable that re-enables clicks on the send button it was given.
 */
package com.galvavia.adapter

import android.view.View

class SendDeviceClickableReset(private val view: View):Runnable {
    override fun run() {
        view.isClickable = true
    }
}
