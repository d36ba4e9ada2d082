/*
 * Click listener that asks the fragment's view model to flip the air-brain setting for the
 * fragment's device. It keeps the button unclickable for delayMillis so fast taps do not send
 * repeated requests.
 */
package com.galvavia.fragment

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 空气脑开关点击事件处理器
 */
class AirBrainToggleClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val fragment: AIAsstFragment
): View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        button.isClickable = false
        // 当开关点击时，设置空气脑的开关状态
        val isChecked = v.isSelected
        fragment.viewModel.modifyAirBrainSetting(
            fragment.deviceId,
            !isChecked
        )
        button.postDelayed({
            button.isClickable = true
        }, delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
