/*
 * Click listener that finishes the fragment's host activity and keeps the button unclickable for
 * delayMillis to absorb repeated taps.
 */
package com.galvavia.fragment

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 关闭Activity点击事件处理器
 */
class CloseActivityClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val fragment: AIAsstFragment
): View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        button.isClickable = false
        // activity is null once the fragment is detached, and then nothing is finished.
        fragment.activity?.finish()
        button.postDelayed({
            button.isClickable = true
        }, delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
