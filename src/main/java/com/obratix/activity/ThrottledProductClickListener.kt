/*
 * On a tap, the target view is made unclickable and a request chosen by the device's product key
 * is sent. ReenableClickRunnable7 is then posted to restore clicks after delay milliseconds, so
 * taps in between send nothing.
 */
package com.obratix.activity

import android.view.View
import app.controller.ControllerDataUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils

class ThrottledProductClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: IotSoundbarP9SoundSettingActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {

        target.isClickable = false

        // A missing device gives a null key to both checks. A match on either check requests the
        // serial number; otherwise treble and then bass are both set to 0.
        if(SoundbarCommonUtils.isSBarA65K(activity.mDevice?.productKey) || SoundbarCommonUtils.isSBarS6(activity.mDevice?.productKey)) {
            ControllerDataUtil.sendCommand(activity, ControllerDataUtil.buildGetSerialNumber())
        }else{
            ControllerDataUtil.sendCommand(activity, ControllerDataUtil.buildSetTreble(0))
            ControllerDataUtil.sendCommand(activity, ControllerDataUtil.buildSetBass(0))
        }

        target.postDelayed(ReenableClickRunnable7(target), delay)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
