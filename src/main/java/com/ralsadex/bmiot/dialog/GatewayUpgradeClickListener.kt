/*
 * Starts the upgrade of the gateway itself when its button is tapped. A click disables the button
 * and asks the view model to confirm an upgrade for the gateway's device id alone. Re-enabling is
 * scheduled after the delay, whatever the outcome. On success the gateway's status is marked
 * CONFIRMED in the shared data object, creating any missing status holders, and then the header is
 * redrawn and the gateway row is forced into the progress layout at zero. On failure the loading
 * indicator is hidden and the error message, if any, is shown as a toast.
 */
package com.ralsadex.bmiot.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo
import com.ralsadex.bmiot.beans.OtaUpgradeBean
import com.ralsadex.bmiot.beans.Status
import com.ralsadex.libbaseui.toast.ToastPlus

internal class GatewayUpgradeClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: SCPUpgradeListDialog
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        view.isClickable = false
        val parentOtaDetailBean = dialog.upgradeViewModel.otaTotalLiveData.value
        // If the data or the device id is missing, no request is made, but the button is still
        // re-enabled after the delay.
        if (null != parentOtaDetailBean) {
            val deviceId = parentOtaDetailBean.deviceId
            if (null != deviceId) {
                dialog.upgradeViewModel.confirmOtaUpgrade(
                    mutableListOf(deviceId),
                    object : LoadCallback<OtaUpgradeBean> {
                        override fun onLoadSuccess(t: OtaUpgradeBean) {
                            dialog.hiddenSubmitDialog()
                            // This mutates the object held by the LiveData, so later reads of
                            // otaTotalLiveData.value see CONFIRMED without a new emission.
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
                            // This overrides whatever status initUi just derived from the bean, so
                            // the progress view shows at 0 even if the mapper returns another
                            // code.
                            dialog.upgradeGatewayOtaUI(4, 0f)
                        }

                        override fun onLoadFailed(error: Throwable?) {
                            dialog.hiddenSubmitDialog()

                            error?.message?.let {
                                ToastPlus.showShort(it)
                            }
                        }
                    })
            }
        }
        view.postDelayed(GatewayUpgradeClickResetTask(view), delay)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
