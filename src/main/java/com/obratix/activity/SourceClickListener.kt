/*
 * Click handler that asks the controller activity to show its source dialog. It blocks further
 * clicks until SourceEnableRunnable runs after delayMillis.
 */
package com.obratix.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SourceClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: IotSoundBarP9ControllerActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        targetView.isClickable = false
        activity.showSourceDialog()
        targetView.postDelayed(SourceEnableRunnable(targetView), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
