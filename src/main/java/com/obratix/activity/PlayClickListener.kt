/*
 * Click handler for the play control. It flips ivPlay's selected state, sends a simple command
 * built from 0xD, and blocks clicks until PlayEnableRunnable runs after delayMillis.
 */
package com.obratix.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.controller.ControllerDataUtil

class PlayClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: IotSoundBarP9ControllerActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        targetView.isClickable = false
        // The icon toggles before sending and does not depend on the sendCommand result.
        activity.mBinding.ivPlay.isSelected = !activity.mBinding.ivPlay.isSelected
        ControllerDataUtil.sendCommand(activity, ControllerDataUtil.buildSimpleCommand(0xD))
        targetView.postDelayed(PlayEnableRunnable(targetView), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
