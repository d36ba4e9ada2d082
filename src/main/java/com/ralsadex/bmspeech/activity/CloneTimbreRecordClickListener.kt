/*
 * Handles a tap by making the target view unclickable, opening the "/bmSpeech/cloneTimbreRecord"
 * route and re-enabling the view after delayMillis, so quick repeat taps cannot open the page
 * twice.
 */
package com.ralsadex.bmspeech.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.librouter.TclRouter

class CloneTimbreRecordClickListener(private val target: View, private val delayMillis: Long) :
    View.OnClickListener {
    
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // Disabled before navigating, so with delayMillis 800 a touch 300 ms later does not fire
        // another click.
        target.isClickable = false
        TclRouter.getInstance().build("/bmSpeech/cloneTimbreRecord").navigation()
        target.postDelayed(ClickableResetRunnable(target), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    internal class ClickableResetRunnable(private val view: View) : Runnable {

        override fun run() {
            view.isClickable = true
        }
    }
}
