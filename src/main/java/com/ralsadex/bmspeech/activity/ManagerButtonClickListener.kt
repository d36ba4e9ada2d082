/*
 * Handles the manage button. It blocks repeat taps by disabling the view, toggles the activity's
 * edit mode, re-enables the view after delay via ManagerButtonReenableRunnable, and then reports
 * the click to analytics.
 */
package com.ralsadex.bmspeech.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ManagerButtonClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: VoiceRecogniseActivity,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        target.isClickable = false
        activity.changeEditMode()
        target.postDelayed(ManagerButtonReenableRunnable(target), delay)
        v?.let {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
