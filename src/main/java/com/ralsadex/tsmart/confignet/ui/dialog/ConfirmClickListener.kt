package com.ralsadex.tsmart.confignet.ui.dialog

import android.view.View

internal class ConfirmClickListener(
    private val v: View,
    private val millisDelay: Long,
    private val dialog: ConfigIrResetDialog,
) : View.OnClickListener {

    /**
     * Ignores repeat taps for millisDelay, and runs block before the dialog is dismissed.
     */
    override fun onClick(v: View) {
        this.v.isClickable = false
        dialog.block?.invoke()
        dialog.dismiss()
        this.v.postDelayed(ConfirmEnableRunnable(this.v), millisDelay)
    }
}
