/*
 * Click handler that opens IotSoundBarBeosonicActivity for the controller activity's mDevice. The
 * clicked view stops taking clicks until a BeosonicEnableRunnable posted after delayMillis turns
 * them back on.
 */
package com.obratix.activity

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class BeosonicClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: IotSoundBarP9ControllerActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // Clicks are turned off before the activity starts, so a second tap within delayMillis is
        // ignored.
        targetView.isClickable = false
        val intent = Intent(activity, IotSoundBarBeosonicActivity::class.java)
        intent.putExtra("key_device", activity.mDevice)
        activity.startActivity(intent)
        targetView.postDelayed(BeosonicEnableRunnable(targetView), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
