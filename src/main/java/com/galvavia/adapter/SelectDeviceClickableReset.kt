/*
 * Runnable posted after a device row tap that makes the row clickable again.
 */
package com.galvavia.adapter

import android.view.View

class SelectDeviceClickableReset(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
