/*
 * On click, saves the dialog's adapter items through its view model, using id "2" if none is set,
 * and locks the button for a delay.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import android.view.View

class ConfirmClickListener(private val button: View, private val intervalMillis: Long, private val dialog:GroupControlEditDeviceDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        button.isClickable = false
        dialog.detailsVM.saveGroupControlEdit(dialog.centralControlId?: "2", dialog.mAdapter.data)
        button.postDelayed(ConfirmReenableRunnable(button), intervalMillis)
    }
}
