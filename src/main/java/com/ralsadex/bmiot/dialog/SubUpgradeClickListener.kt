/*
 * Handles the bulk upgrade button for the sub-devices under the gateway. A click disables the
 * button, shows the host's loading indicator and asks the view model to trigger an upgrade with
 * one parameter built from the gateway id and "sub". Re-enabling is scheduled after the delay in
 * every case. On success the gateway bean is marked CONFIRMED in place, the header is redrawn and
 * the view model is asked to update all of its groups. On failure the indicator is hidden and the
 * error message, if any, is shown as a toast.
 */
package com.ralsadex.bmiot.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo
import com.ralsadex.bmiot.beans.MccOtaUpgradeParams
import com.ralsadex.bmiot.beans.Status
import com.ralsadex.libbaseui.toast.ToastPlus

internal class SubUpgradeClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: SCPUpgradeListDialog
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        view.isClickable = false
        val parentOtaDetailBean = dialog.upgradeViewModel.otaTotalLiveData.value
        // With no loaded data, no request is sent and no indicator is shown, but the button still
        // re-enables after the delay.
        if (null != parentOtaDetailBean) {
            dialog.showSubmitDialog()
            dialog.upgradeViewModel.triggerOtaUpgrade(mutableListOf(
                MccOtaUpgradeParams(parentOtaDetailBean.deviceId ?: "", "sub")
            ), object : LoadCallback<Boolean> {
                override fun onLoadSuccess(result: Boolean) {
                    dialog.hiddenSubmitDialog()
                    var otaStatus = parentOtaDetailBean.otaStatus
                    if (null == otaStatus) {
                        otaStatus = DeviceMultiOtaInfo()
                        parentOtaDetailBean.otaStatus = otaStatus
                    }
                    var upgrading = otaStatus.upgrading
                    if (null == upgrading) {
                        upgrading = DeviceMultiOtaInfo.UpgradingInfo()
                        otaStatus.upgrading = upgrading
                    }
                    upgrading.otaStatus = Status.CONFIRMED
                    dialog.initUi(parentOtaDetailBean)
                    // The whole groupData list is passed, so every group is updated, not just one.
                    dialog.upgradeViewModel.dealGroupAllUpgrade(parentOtaDetailBean.groupData)
                }

                override fun onLoadFailed(error: Throwable?) {
                    dialog.hiddenSubmitDialog()

                    error?.message?.let {
                        ToastPlus.showShort(it)
                    }
                }
            })
        }
        view.postDelayed(SubUpgradeClickResetTask(view), delay)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
