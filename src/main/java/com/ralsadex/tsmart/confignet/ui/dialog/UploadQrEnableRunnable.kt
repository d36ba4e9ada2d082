/*
 * Restores clicks on the upload button after UploadQrClickListener's delay.
 */
package com.ralsadex.tsmart.confignet.ui.dialog

import android.view.View

internal class UploadQrEnableRunnable(private val v: View) : Runnable {
    override fun run() {
        v.isClickable = true
    }
}
