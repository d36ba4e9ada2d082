/*
 * Handles the close button: it disables the button, dismisses the dialog even after state is
 * saved, and posts a task that re-enables the button after the delay.
 */
package com.ralsadex.bmiot.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class CloseClickListener(
    private val view: View, private val delay: Long, private val dialog: SCPUpgradeListDialog
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        view.isClickable = false
        dialog.dismissAllowingStateLoss()
        this.view.postDelayed(CloseClickResetTask(view), delay)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
