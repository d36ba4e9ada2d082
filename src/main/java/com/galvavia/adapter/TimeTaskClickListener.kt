/*
 * Handles a tap on a time task row's checkbox: locks the target view, inverts the box's checked
 * state, calls the adapter's timeTaskBlock with the bean and messageId, and posts a
 * TimeTaskClickableReset to unlock the view after delayMillis.
 */
package com.galvavia.adapter

import android.view.View
import android.widget.CheckBox
import com.galvavia.repository.bean.OnTimeResBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TimeTaskClickListener(private val target:View,
                            private val delayMillis:Long,
                            private val box: CheckBox,
                            private val adapter: ChatTimeTaskAdapter,
                            private val bean: OnTimeResBean) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        target.setClickable(false)

        box.setChecked(!box.isChecked)

        // messageId is read when the tap happens, not at bind time, so a later change on the
        // adapter reaches rows that are already bound.
        adapter.timeTaskBlock.invoke(bean, adapter.messageId)

        target.postDelayed(TimeTaskClickableReset(target),delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
