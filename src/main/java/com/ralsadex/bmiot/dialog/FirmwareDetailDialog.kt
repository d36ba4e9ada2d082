/*
 * A bottom sheet dialog that shows a device's name, ID and firmware upgrade details, taken from
 * fields set on it. The caller must assign deviceMultiOtaInfo, deviceId and deviceName before the
 * binding is initialised, because initBinding copies them into the views only once.
 * initLayoutParams pins the window to the bottom edge. The close button dismisses the dialog
 * through a listener that ignores repeat taps.
 */
package com.ralsadex.bmiot.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo
import com.ralsadex.bmiot.databinding.IotDialogUpgradeSubDescBinding
import com.ralsadex.bmiot.utils.OtaInfoUtils
import com.ralsadex.libbaseui.utils.DensityUtils

class FirmwareDetailDialog : BaseDataBindingDialogFragment<IotDialogUpgradeSubDescBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.iot_dialog_upgrade_sub_desc
    }

    var deviceMultiOtaInfo: DeviceMultiOtaInfo? = null
    var deviceId: String? = null
    var deviceName: String? = null

    init {
        priority = -1
    }

    override fun initBinding() {
        with(binding) {
            // After a tap the close button stays unclickable for 800 ms, so a double tap cannot
            // call dismiss twice.
            tvClose.setOnClickListener(DismissClickListener(tvClose, 800L, this@FirmwareDetailDialog))

            tvDeviceName.text = deviceName
            tvIdValue.text = deviceId

            deviceMultiOtaInfo?.let {
                tvUpgradeVersionValue.text = OtaInfoUtils.getFirstPartitionVersion(it)
                tvCurrentVersionVaule.text = getVersionName(it.firmwareVersion)
                tvUpdateTimeValue.text = it.newVersion?.versionTime

                // The tip text is replaced only when a release note exists; otherwise the layout's
                // own text stays.
                if (!it.newVersion?.releaseNote.isNullOrEmpty()) {
                    tvUpgradeTip.text = getString(R.string.iot_ota_new_version_desc, it.newVersion?.releaseNote)
                }
            }
        }
    }

    /**
     * Picks the current version: a non-empty main wins, then the first partition's version, then
     * its partitionVersion. Example: main empty, partition version null and partitionVersion "1.2"
     * gives "1.2". Null info or an empty partition list gives null.
     */
    private fun getVersionName(firmwareVersionInfo: DeviceMultiOtaInfo.FirmwareVersionInfo?): String? {
        firmwareVersionInfo ?: return null
        if (!firmwareVersionInfo.main.isNullOrEmpty()) return firmwareVersionInfo.main
        if (firmwareVersionInfo.partitions.isNullOrEmpty()) return null
        firmwareVersionInfo.partitions?.get(0)?.let {
            if (!it.version.isNullOrEmpty()) return it.version
            if (!it.partitionVersion.isNullOrEmpty()) return it.partitionVersion
        }
        return null
    }

    /**
     * Returns null when the dialog has no window; otherwise the window is full width, 383 dp high
     * (converted to pixels) and anchored to the bottom.
     */
    override fun initLayoutParams(): WindowManager.LayoutParams? {
        val window = dialog.window
        window?.let {
            it.setWindowAnimations(R.style.iot_share_popupwindow_style)
            // 设置底部弹出
            val params = window.attributes
            params.gravity = Gravity.BOTTOM

            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = DensityUtils.dipToPx(383f)

            return params
        }
        return null
    }

    /**
     * Disables the target view, dismisses the fragment, re-enables the view after delayMillis,
     * then records the click for analytics.
     */
    private class DismissClickListener(
        private val target: View,
        private val delayMillis: Long,
        private val fragment: FirmwareDetailDialog
    ) : View.OnClickListener {

        private class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            target.isClickable = false
            // 执行 fragment.dismiss()
            fragment.dismiss()
            // 延迟设置 view.isClickable = true
            target.postDelayed(EnableClickRunnable(target), delayMillis)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
