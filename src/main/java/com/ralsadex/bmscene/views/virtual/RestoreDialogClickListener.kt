/*
 * Handles a click by opening the restore dialog. Taps on the target view are not handled until
 * EnableClickRunnable runs after delayMillis.
 */
package com.ralsadex.bmscene.views.virtual

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class RestoreDialogClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: VirtualRecommendSceneDetailActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // This is turned off before the dialog is shown, so taps in the delay window do nothing.
        targetView.isClickable = false
        activity.showRestoreDialog()
        targetView.postDelayed(
            EnableClickRunnable(targetView),
            delayMillis
        )
        // Reports the click to the Sensors Data analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
