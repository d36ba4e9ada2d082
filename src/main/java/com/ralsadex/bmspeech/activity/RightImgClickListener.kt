/*
 * Handles the title bar's right button. It opens the voiceprint manage page through the router
 * only when the user has voiceprints and ignores the tap otherwise. The view stays unclickable for
 * delay milliseconds, and the click is reported.
 */
package com.ralsadex.bmspeech.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.librouter.TclRouter

class RightImgClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: VoiceRecogniseActivity,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        target.isClickable = false
        // isUserVoiceEmpty is refreshed by switchPage on each user feature result.
        if (activity.isUserVoiceEmpty.not()) {
            TclRouter.getInstance().build("/bmSpeech/voiceManage").navigation()
        }
        target.postDelayed(RightImgReenableRunnable(target), delay)
        v?.let {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
