/*
 * Dismisses the edit dialog on click, then ignores taps on the button until a delayed runnable
 * makes it clickable again.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import android.view.View

class CancelClickListener(private val button: View, private val intervalMillis: Long, private val dialog:GroupControlEditDeviceDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        button.isClickable = false
        dialog.dismiss()
        button.postDelayed(CancelReenableRunnable(button), intervalMillis)
    }
}
