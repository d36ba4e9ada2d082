/*
 * Click handler that opens the P9 sound setting screen for the activity's mDevice. It blocks
 * clicks until SoundSettingEnableRunnable runs after delayMillis.
 */
package com.obratix.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SoundSettingClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: IotSoundBarP9ControllerActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        targetView.isClickable = false
        // mDevice is passed without a non-null assertion, unlike the calibration listener.
        IotSoundbarP9SoundSettingActivity.Companion.start(activity, activity.mDevice)
        targetView.postDelayed(SoundSettingEnableRunnable(targetView), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
