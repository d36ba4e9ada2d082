/*
 * Send-button handler for a device row: locks the target view, passes the row's bean to the
 * adapter's block, schedules a SendDeviceClickableReset after delayMillis to unlock it, then
 * reports the click to Sensors Data.
 */
package com.galvavia.adapter

import android.view.View
import com.galvavia.repository.bean.ChatDeviceBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SendDeviceClickListener(private val target:View,
                              private val delayMillis:Long,
                              private val adapter: ChatSendDeviceAdapter,
                              private val bean: ChatDeviceBean) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        target.setClickable(false)

        adapter.block.invoke(bean)

        target.postDelayed(SendDeviceClickableReset(target),delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
