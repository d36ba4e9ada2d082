/*
 * Handles taps on the whole switch row. Flipping the checkbox fires its change listener in the
 * activity, which sends the new state. The row is locked for delay milliseconds, and the click is
 * reported to analytics.
 */
package com.ralsadex.bmspeech.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SwitchLayoutClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: VoiceRecogniseActivity,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        target.isClickable = false
        val resultLayout = activity.binding.pg
        resultLayout.checkbox.isChecked = !resultLayout.checkbox.isChecked
        target.postDelayed(SwitchLayoutReenableRunnable(target), delay)
        v?.let {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
