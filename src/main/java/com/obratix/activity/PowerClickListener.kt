/*
 * Click handler for the power control. It sends the power-status request. Only when sendCommand
 * returns true does it set a pending powerStatus in AppSettings.soundBarData, show loading and
 * queue handler message 2. The view is re-enabled after delayMillis either way.
 */
package com.obratix.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.liblog.TLog
import app.controller.AppSettings
import app.controller.ControllerDataUtil

class PowerClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: IotSoundBarP9ControllerActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        targetView.isClickable = false
        TLog.d(activity.TAG, "ivPower click...")
        if (ControllerDataUtil.sendCommand(activity, ControllerDataUtil.buildGetPowerStatus())) {
            // powerStatus 0 becomes 2; any other value, such as 1, becomes 3.
            if (AppSettings.soundBarData.powerStatus == 0) {
                AppSettings.soundBarData.powerStatus = 2
            } else {
                AppSettings.soundBarData.powerStatus = 3
            }
            activity.showLoadingView()
            // Clearing pending message 2 first leaves one queued at a time, so repeated successful
            // taps replace the earlier 10000L message instead of adding more.
            activity.baseHandler.removeMessages(2)
            activity.baseHandler.sendEmptyMessage(2, 10000L)
        }
        targetView.postDelayed(PowerEnableRunnable(targetView), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
