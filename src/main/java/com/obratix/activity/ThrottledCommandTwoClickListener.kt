/*
 * On a tap, the target view is made unclickable and a channel-volume command built from 254 and 0
 * is sent through the activity. ReenableClickRunnable6 is then posted to restore clicks after
 * delay milliseconds, so repeated taps in that window send nothing.
 */
package com.obratix.activity

import android.view.View
import app.controller.ControllerDataUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ThrottledCommandTwoClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: IotSoundbarP9SoundSettingActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {

        target.isClickable = false

        ControllerDataUtil.sendCommand(activity,ControllerDataUtil.buildSetChannelVolume(254, 0))
        target.postDelayed(ReenableClickRunnable6(target), delay)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
