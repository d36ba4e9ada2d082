/*
 * Click handler that opens the audio-video sync screen, but only while ivSync is enabled. It
 * blocks clicks until SyncEnableRunnable runs after delayMillis.
 */
package com.obratix.activity

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SyncClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: IotSoundBarP9ControllerActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        targetView.isClickable = false
        // With ivSync disabled, the tap still blocks the view for delayMillis and is still
        // tracked.
        if (activity.mBinding.ivSync.isEnabled) {
            activity.startActivity(Intent(activity, IotSoundBarAudioVideoSyncActivity::class.java))
        }
        targetView.postDelayed(SyncEnableRunnable(targetView), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
