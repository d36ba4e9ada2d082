/*
 * Click handler that opens the calibration screen for the controller activity's device. It blocks
 * further clicks until CalibrationEnableRunnable runs after delayMillis.
 */
package com.obratix.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CalibrationClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: IotSoundBarP9ControllerActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        targetView.isClickable = false
        // mDevice must be non-null here, because the !! throws before the re-enable is posted.
        IotCalibrationActivity.Companion.start(activity, activity.mDevice!!)
        targetView.postDelayed(CalibrationEnableRunnable(targetView), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
