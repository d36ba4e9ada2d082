/*
 * Click listener that briefly disables its target view, forwards the click to the owning view's
 * stored listener, then re-enables the target after delayMillis; this blocks rapid repeat taps.
 */
package com.galvavia.views

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DebouncedClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val owner: DeviceAirIntelligenceView
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        target.isClickable = false
        // The owner's listener is read at click time, so a listener set after fillView is still
        // used; a null listener just skips forwarding.
        owner.onClickListener?.onClick(view)
        // Re-enabling is posted to the target's message queue, so the click stays blocked for
        // delayMillis, for example 800 ms from DeviceAirIntelligenceView.
        target.postDelayed(ClickReenableRunnable(target), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
