/*
 * Handles a click by starting the activity's scene trial. Further taps on the target view are
 * ignored until EnableTryClickRunnable runs after delayMillis.
 */
package com.ralsadex.bmscene.views.virtual

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TrySceneClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: VirtualRecommendSceneDetailActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // This is disabled before tryScene is called, so taps in the delay window are not handled.
        targetView.isClickable = false
        activity.tryScene()
        targetView.postDelayed(
            EnableTryClickRunnable(targetView),
            delayMillis
        )
        // Reports the click to the Sensors Data analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
