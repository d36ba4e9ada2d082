/*
 * Makes the save-QR link clickable again once SaveQrClickListener's delay ends.
 */
package com.ralsadex.tsmart.confignet.ui.dialog

import android.view.View

internal class SaveQrEnableRunnable(private val v: View) : Runnable {
    override fun run() {
        v.isClickable = true
    }
}
