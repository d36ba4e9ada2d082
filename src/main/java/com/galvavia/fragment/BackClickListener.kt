/*
 * Click listener that finishes the hosting activity, if any, and keeps guardView unclickable until
 * ReEnableClickRunnable restores it after delay.
 */
package com.galvavia.fragment

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class BackClickListener(
    private val guardView: View,
    private val delay: Long,
    private val fragment: GalvaViaFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Cleared first, so taps during the delay are not turned into clicks.
        guardView.isClickable = false
        fragment.activity?.finish()
        guardView.postDelayed(ReEnableClickRunnable(guardView), delay)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
