/*
 * Handles a click by opening the voice-commands dialog. The target view loses clickability until
 * EnableVoiceClickRunnable runs after delayMillis. ClickUtils.disableClickTemporarily is also
 * applied to the clicked view.
 */
package com.ralsadex.bmscene.views.virtual

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.libbaseui.utils.ClickUtils

class VoiceCommandsClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: VirtualRecommendSceneDetailActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        targetView.isClickable = false
        ClickUtils.disableClickTemporarily(v)
        activity.showSceneVoiceCommandsDialog()
        targetView.postDelayed(
            EnableVoiceClickRunnable(targetView),
            delayMillis
        )
        // Reports the click to the Sensors Data analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
