package com.ralsadex.tsmart.confignet.ui.dialog

import android.view.View

/**
 * Throttled handler for the save-QR link: it disables the link, calls onSaveQRCodeClick, and
 * re-enables it after millisDelay, while the dialog stays open.
 */
internal class SaveQrClickListener(
    private val v: View,
    private val millisDelay: Long,
    private val dialog: FindWifiPasswordDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        this.v.isClickable = false
        dialog.onSaveQRCodeClick()
        this.v.postDelayed(SaveQrEnableRunnable(this.v), millisDelay)
    }
}
