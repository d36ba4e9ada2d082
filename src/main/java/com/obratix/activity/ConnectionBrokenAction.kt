/*
 * Zero-argument action that TipClickListener hands to the location permission request. It shows
 * the connection-broken tip, hides the arrow, then calls connectDevice and initData in that order.
 */
package com.obratix.activity

import android.view.View
import com.obratix.R

internal class ConnectionBrokenAction(private val activity: IotSoundBarP9ControllerActivity) :
    () -> Unit {
    override fun invoke() {
        activity.mBinding.tvTitleTip.text =
            activity.getString(R.string.soundbar_connection_broken)
        activity.mBinding.ivArrowRight.visibility = View.GONE
        activity.connectDevice()
        activity.initData()
    }
}
