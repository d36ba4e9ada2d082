/*
 * On a tap, the target view is made unclickable and a custom EQ band command built from 255 and 0
 * is sent. ReenableClickRunnable5 is then posted to restore clicks after delay milliseconds, so
 * taps in between send nothing.
 */
package com.obratix.activity

import android.view.View
import app.controller.ControllerDataUtil
import com.obratix.repository.BleGattController
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ThrottledRepositoryClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: IotSoundbarP9SoundSettingActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {

        target.isClickable = false

        // The bytes go straight to the instance returned by BleGattController.initInstance, not
        // through ControllerDataUtil.sendCommand.
        BleGattController.initInstance(activity).sendBytes(ControllerDataUtil.buildSetCustomEqBand(255, 0))
        target.postDelayed(ReenableClickRunnable5(target), delay)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
