/*
 * Handles the second register button on the result page. It locks the view for delay milliseconds,
 * opens registration only when checkAvailable allows it, always leaves edit mode, and records a
 * page click plus the auto-tracked view click.
 */
package com.ralsadex.bmspeech.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import media.player.SensorsTracker

class RegisterParentClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: VoiceRecogniseActivity,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        target.isClickable = false
        // When the user is at the limit, the toast comes from checkAvailable and no navigation
        // happens.
        if (activity.checkAvailable()) {
            activity.toRegisterPage()
        }
        activity.exitEditMode()
        SensorsTracker.trackPageClick(VoiceRecogniseActivity::class.java.simpleName, "声纹识别", null, "声纹注册")
        target.postDelayed(RegisterParentReenableRunnable(target), delay)
        v?.let {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
