/*
 * Handles the title bar's back button. It disables the view, calls the activity's onBackPressed,
 * posts LeftImgReenableRunnable to re-enable the view after delay milliseconds, and reports the
 * click to analytics.
 */
package com.ralsadex.bmspeech.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class LeftImgClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: VoiceRecogniseActivity,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        target.isClickable = false
        activity.onBackPressed()
        target.postDelayed(LeftImgReenableRunnable(target), delay)
        v?.let {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
