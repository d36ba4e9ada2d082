package com.ralsadex.bmspeech.activity

import android.view.View
import com.ralsadex.librouter.TclRouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

// Ignores repeated taps until delayMillis has passed
class StartClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: VoiceRecogniseActivity? = null,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // While clickable is false, taps are dropped. This button opens the same register route as
        // RegisterClickListener; from the recognise page it opens registration with no capacity
        // check, unlike the register buttons on the result page.
        target.isClickable = false
        if (activity != null) {
            activity.toRegisterPage()
        } else {
            TclRouter.getInstance().build("/bmSpeech/voiceRegister").navigation()
        }
        target.postDelayed(
            StartClickReenableRunnable(target),
            delayMillis
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
