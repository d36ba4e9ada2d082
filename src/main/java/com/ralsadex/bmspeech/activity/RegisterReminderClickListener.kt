/*
 * Handles the underlined reminder link on the guide page. It stores the per-device, per-user
 * switch flag and forces the result page with a null result, so later loads keep that page even
 * without voiceprints. The link is locked for delay milliseconds.
 */
package com.ralsadex.bmspeech.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class RegisterReminderClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: VoiceRecogniseActivity,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        target.isClickable = false
        activity.markSwitch()
        activity.switchPage(null, true)
        target.postDelayed(RegisterReminderReenableRunnable(target), delay)
        v?.let {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
