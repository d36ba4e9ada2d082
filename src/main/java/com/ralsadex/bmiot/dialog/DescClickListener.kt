/*
 * Handles taps on the description text. It blocks repeat taps, opens the firmware detail dialog
 * for the gateway data already held by the view model, and re-enables the view after the delay.
 */
package com.ralsadex.bmiot.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class DescClickListener(
    private val view: View, private val delay: Long, private val dialog: SCPUpgradeListDialog
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        view.isClickable = false
        val parentOtaDetailBean = dialog.upgradeViewModel.otaTotalLiveData.value
        // With no data loaded yet, no dialog opens, but the view is still re-enabled later.
        if (null != parentOtaDetailBean) {
            dialog.showDetailDialog(
                parentOtaDetailBean.deviceId,
                parentOtaDetailBean.deviceName,
                parentOtaDetailBean.otaStatus
            )
        }
        this.view.postDelayed(DescClickResetTask(view), delay)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
