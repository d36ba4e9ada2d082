/*
 * Click handler for the reset dialog's cancel button: it blocks repeat taps, closes the dialog,
 * and makes the button clickable again after millisDelay.
 */
package com.ralsadex.tsmart.confignet.ui.dialog

import android.view.View

internal class CancelClickListener(
    private val v: View,
    private val millisDelay: Long,
    private val dialog: ConfigIrResetDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        this.v.isClickable = false
        dialog.dismiss()
        this.v.postDelayed(CancelEnableRunnable(this.v), millisDelay)
    }
}
