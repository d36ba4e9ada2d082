/*
 * Guards a checkbox against rapid toggling: each change disables it, runs the supplied action, and
 * schedules EnableCheckBoxTask to re-enable it after delayMillis.
 */
package com.ralsadex.bmcomm.utils

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CheckWithTriggerListener : CompoundButton.OnCheckedChangeListener {
    /**
     * Both this and onCheckedAction are lateinit and must be assigned before the first change, or
     * the access throws.
     */
    lateinit var checkBox: CheckBox
    lateinit var onCheckedAction: (view: View, isChecked: Boolean) -> Unit
    var delayMillis: Long = 0

    @SensorsDataInstrumented
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        checkBox.isEnabled = false
        onCheckedAction(buttonView, isChecked)
        checkBox.postDelayed(EnableCheckBoxTask(checkBox), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }
}
