/*
 * Toggles an InferStateWidget's thinking section: it disables the retract button, flips and
 * applies the widget's expand state, reports the new state through the widget callback, then
 * re-enables the button after delayMillis.
 */
package com.galvavia.views

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class RetractClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val widget: InferStateWidget
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        target.isClickable = false
        // The order matters here: the flip comes first so that both the views and the callback see
        // the new state.
        widget.isExpand = !widget.isExpand
        widget.setupExpandThinkAnswer(widget.isExpand)
        widget.callback?.invoke(widget.isExpand)
        target.postDelayed(RetractClickReenableRunnable(target), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
