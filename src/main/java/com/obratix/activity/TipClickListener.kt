/*
 * Click handler for the title tip row. It acts only while the right arrow is visible, choosing by
 * the tip text shown. A location tip opens location settings or requests permission. A
 * firmware-upgrade tip opens the message list and hides the disconnect layout. Any other text just
 * blocks and tracks the click.
 */
package com.obratix.activity

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.obratix.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.librouter.TclRouter

class TipClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: IotSoundBarP9ControllerActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        targetView.isClickable = false
        val tipText = activity.mBinding.tvTitleTip.text.toString()
        if (activity.mBinding.ivArrowRight.visibility == View.VISIBLE) {
            // The text is matched against the localized string resource, so the tip must have been
            // set from that same resource.
            if (tipText == activity.getString(R.string.tcl_location_permission_request_tip_v2)) {
                // With location permission granted, the system location settings screen opens
                // instead of a permission prompt.
                if (PermissionRequester.hasLocationPermission(activity)) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                } else {
                    // The requester is given ConnectionBrokenAction, which resets the tip and
                    // reconnects.
                    PermissionRequester.requestLocation(
                        activity, ConnectionBrokenAction(activity)
                    )
                }
            } else if (tipText == activity.getString(R.string.soundbar_firmware_upgrade_reminder)) {
                // Navigates from the activity's root view, passing message_type 4 and the current
                // mDeviceId.
                TclRouter.getInstance()
                    .from(activity.binding?.root)
                    .build("/my/messageListActivity")
                    .withInt("message_type", 4)
                    .withString("device_id", activity.mDeviceId)
                    .navigation()
                activity.setDisconnectLayoutVisibility(false)
            }
        }
        targetView.postDelayed(TipEnableRunnable(targetView), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
