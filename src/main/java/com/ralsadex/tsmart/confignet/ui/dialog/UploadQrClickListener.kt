/*
 * Throttled handler for the upload button: it disables the button, calls onUploadQRCodeClick
 * without dismissing, and re-enables it after millisDelay.
 */
package com.ralsadex.tsmart.confignet.ui.dialog

import android.view.View

internal class UploadQrClickListener(
    private val v: View,
    private val millisDelay: Long,
    private val dialog: FindWifiPasswordDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        this.v.isClickable = false
        dialog.onUploadQRCodeClick()
        this.v.postDelayed(UploadQrEnableRunnable(this.v), millisDelay)
    }
}
