/*
 * Close-icon handler for FindWifiPasswordDialog: it disables the icon, dismisses the dialog, and
 * makes the icon clickable again after millisDelay.
 */
package com.ralsadex.tsmart.confignet.ui.dialog

import android.view.View

internal class CloseClickListener(
    private val v: View,
    private val millisDelay: Long,
    private val dialog: FindWifiPasswordDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        this.v.isClickable = false
        dialog.dismiss()
        this.v.postDelayed(CloseEnableRunnable(this.v), millisDelay)
    }
}
