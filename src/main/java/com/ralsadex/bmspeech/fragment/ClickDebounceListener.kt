/*
 * Opens the notification settings on a click, using the layout's context, and reports the click to
 * analytics. Before that it turns off the target view's clickability. It then posts a
 * ClickableResetRunnable that turns clickability back on after delayMillis, so repeated taps are
 * throttled.
 */
package com.ralsadex.bmspeech.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.utils.NotificationSettingUtils

class ClickDebounceListener(
    private val view: View,
    private val delayMillis: Long,
    private val layout: ConstraintLayout
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        view.isClickable = false
        NotificationSettingUtils.open(layout.context)
        // Re-enable the view once the debounce delay has passed
        view.postDelayed(ClickableResetRunnable(view), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
