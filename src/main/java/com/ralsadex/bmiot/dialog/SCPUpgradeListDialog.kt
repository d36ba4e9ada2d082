/*
 * Bottom-sheet dialog fragment that shows a gateway's firmware upgrade state and its grouped
 * sub-devices, and starts upgrades for them. Its data comes from a view model obtained through the
 * activity view model provider. Observers on that view model's LiveData redraw the gateway row and
 * the group tree, and loadData draws from whatever value is already held. The click listeners in
 * this package and the tree element callbacks call the internal methods here to confirm or trigger
 * upgrades, mutate the loaded beans on success and refresh the views. The loading indicator
 * belongs to the host activity and is shown or hidden only when that host is a BaseActivity.
 */
package com.ralsadex.bmiot.dialog

import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo
import com.ralsadex.bmiot.beans.OtaUpgradeBean
import com.ralsadex.bmiot.beans.Status
import com.ralsadex.bmiot.databinding.IotScpUpgradeListBinding
import com.ralsadex.bmiot.viewmodel.MccOtaUpgradeViewModel
import com.ralsadex.bmiot.widgets.scpgroup.DeviceOtaStatusMapper
import com.ralsadex.bmiot.widgets.scpgroup.DeviceParentOtaTotalData
import com.ralsadex.bmiot.widgets.scpgroup.MccFirstOtaLevelGroup
import com.ralsadex.bmiot.widgets.scpgroup.MccSecondOtaLevelGroup
import com.ralsadex.libbaseui.toast.ToastPlus

/**
 * @description  固件升级页面详情
 */
class SCPUpgradeListDialog : BaseDataBindingDialogFragment<IotScpUpgradeListBinding>() {

    private val TAG = "SCPUpgradeListDialog"

    /**
     * LazyThreadSafetyMode.NONE applies no locking, so the first access must come from a single
     * thread.
     */
    val upgradeViewModel: MccOtaUpgradeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModelProvider().get(MccOtaUpgradeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.iot_scp_upgrade_list
    }

    override fun initBinding() {
        // Assigning flags replaces every other paint flag, so anti-aliasing is turned back on
        // right after.
        binding.tvDesc.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvDesc.paint.isAntiAlias = true
        // Each listener gets the view it disables and an 800 ms window before that view accepts
        // clicks again.
        binding.tvDesc.setOnClickListener(DescClickListener(binding.tvDesc, 800, this))
        binding.tvClose.setOnClickListener(CloseClickListener(binding.tvClose, 800, this))
        binding.tvGatewayUpgradeBtn.setOnClickListener(
            GatewayUpgradeClickListener(
                binding.tvGatewayUpgradeBtn,
                800,
                this
            )
        )
        binding.tvUpgradeBtn.setOnClickListener(SubUpgradeClickListener(binding.tvUpgradeBtn, 800, this))
    }

    override fun initLayoutParams(): WindowManager.LayoutParams? {
        // Without a window there are no attributes to adjust, so null is returned.
        val window = dialog.window ?: return null
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation)
        val layoutParams = window.attributes
        layoutParams.dimAmount = 0.6f
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 90% of the screen height; for example, a 2000 px screen gives 1800 px.
        layoutParams.height = (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.9f).toInt()

        return layoutParams
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each new total value first hides the loading indicator and then updates the gateway row
        // and rebuilds the group tree; the header texts are not touched here.
        upgradeViewModel.otaTotalLiveData.observe(this) {
            hiddenSubmitDialog()
            updateGroupUI(it)
        }
        // This calls refreshUI on the group view without calling init again.
        upgradeViewModel.refreshUILiveData.observe(this) {
            binding.vGroup.refreshUI()
        }
        // Each pair carries a status code and a percentage that are passed as they are to the
        // gateway row; null emissions are ignored.
        upgradeViewModel.gatewayOtaParamsLiveData.observe(this) {
            if (null != it) {
                upgradeGatewayOtaUI(it.first, it.second)
            }
        }
        // Reload requests rerun loadData, which redraws from the value already held.
        upgradeViewModel.reloadDataLiveData.observe(this) {
            loadData()
        }
    }

    override fun loadData() {
        super.loadData()
        // With no value held yet, nothing is drawn.
        val data = upgradeViewModel.otaTotalLiveData.value ?: return
        initUi(data)
        updateGroupUI(data)
    }

    /**
     * Because of the as? cast, when the host is not a BaseActivity or the fragment has no
     * activity, this helper and showSubmitDialog do nothing.
     */
    internal fun hiddenSubmitDialog() {
        (activity as? BaseActivity<*>)?.hiddenSubmitDialog()
    }

    internal fun showSubmitDialog() {
        (activity as? BaseActivity<*>)?.showSubmitDialog()
    }

    /**
     * Fills the header texts and picks one of three states for the bulk upgrade button, then
     * derives the gateway row from the bean's own status.
     */
    internal fun initUi(gatewayOtaItem: DeviceParentOtaTotalData) {
        Log.i(TAG, "initUi: gatewayOtaItem ")
        binding.tvDeviceName.text = gatewayOtaItem.deviceName
        binding.tvSubDeviceCount.text =
            getString(R.string.iot_ota_format_device_count, gatewayOtaItem.subDeviceCount)
        binding.tvGatewayName.text = gatewayOtaItem.deviceName
        binding.tvGatewayId.text = gatewayOtaItem.deviceId

        // The all-newest check runs first, so when both it and all-upgrading hold, the button is
        // hidden.
        if (gatewayOtaItem.isAllNewest()) {
            binding.tvUpgradeBtn.visibility = View.GONE
            binding.tvTotalNewestVersion.visibility = View.VISIBLE
        } else {
            // In the upgrading state the button stays visible, with an upgrading label, a tinted
            // background and the theme text color instead of the normal selector.
            if (gatewayOtaItem.isAllUpgrading()) {
                binding.tvUpgradeBtn.visibility = View.VISIBLE
                binding.tvTotalNewestVersion.visibility = View.GONE
                binding.tvUpgradeBtn.text = getString(R.string.iot_upgrading)
                binding.tvUpgradeBtn.setBackgroundResource(R.drawable.bg_ffecec_14dp)
                binding.tvUpgradeBtn.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(com.ralsadex.bmiot.R.color.color_default_theme))
            } else {
                binding.tvUpgradeBtn.visibility = View.VISIBLE
                binding.tvTotalNewestVersion.visibility = View.GONE
                binding.tvUpgradeBtn.text = getString(R.string.iot_upgrade_all)
                binding.tvUpgradeBtn.setBackgroundResource(R.drawable.comm_button_selector)
                binding.tvUpgradeBtn.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_white))
            }
        }

        val otaStatus = DeviceOtaStatusMapper.mapOtaStatus(gatewayOtaItem.otaStatus)
        // A missing or unparsable percentage falls back to 0f; for example, "37.5" gives 37.5f and
        // "abc" gives 0f.
        val percentage = gatewayOtaItem.otaStatus?.upgrading?.percentage?.toFloatOrNull() ?: 0f
        upgradeGatewayOtaUI(otaStatus, percentage)
    }

    /**
     * Unlike initUi, this leaves the header texts alone. It updates the gateway row only when
     * status info exists, then rebuilds the tree and binds the element click handler.
     */
    private fun updateGroupUI(parentOtaDetailBean: DeviceParentOtaTotalData?) {
        Log.i(TAG, "updateGroupUI: ")
        if (null == parentOtaDetailBean) {
            return
        }

        Log.i(TAG, "updateGroupUI: parentOtaDetailBean")
        val otaInfo = parentOtaDetailBean.otaStatus
        if (null != otaInfo) {
            Log.i(TAG, "updateGroupUI: parentOtaDetailBean  otaStatus")

            val otaStatus = DeviceOtaStatusMapper.mapOtaStatus(otaInfo)
            // A null percentage becomes "0" here, and an empty or non-numeric string becomes 0f
            // after toFloatOrNull.
            val percentage = otaInfo.upgrading?.percentage ?: "0"
            upgradeGatewayOtaUI(otaStatus, percentage.toFloatOrNull() ?: 0f)
        }

        // The tree is rebuilt from groupData, and the click handler below is set again on every
        // call.
        binding.vGroup.init(parentOtaDetailBean.groupData)
        // Element types are matched as plain strings; an unknown type, or data of the wrong class,
        // is ignored.
        binding.vGroup.setElementViewClickListener { elementIType, treeItem ->
            if (TextUtils.equals(elementIType, "sub_item_detail")) {
                if (treeItem.data is MccSecondOtaLevelGroup) {
                    val data = treeItem.data as MccSecondOtaLevelGroup
                    showDetailDialog(data.deviceId, data.deviceName, data.otaStatus)
                }
            } else if (TextUtils.equals(elementIType, "sub_item_upgrade")) {
                val data = treeItem.data
                if (data is MccSecondOtaLevelGroup) {
                    dealSubItemUpgrade(data)
                }
            } else if (TextUtils.equals(elementIType, "first_item_upgrade_all")) {
                val data = treeItem.data
                if (data is MccFirstOtaLevelGroup) {
                    dealGroupAllUpgrade(data)
                }
            }
        }
    }

    /**
     * Only codes 4 and 6 have their own layouts. Code 4 shows the progress view with the given
     * percentage, code 6 shows the newest-version label, and every other code shows the upgrade
     * button. The percentage is used only for code 4.
     */
    internal fun upgradeGatewayOtaUI(otaStatus: Int, percentage: Float) {
        Log.i(TAG, "upgradeGatewayOtaUI: $otaStatus")
        when (otaStatus) {
            4 -> {
                binding.tvGatewayUpgradeBtn.visibility = View.GONE
                binding.otaProgressView.visibility = View.VISIBLE
                binding.tvGatewayNewestVersion.visibility = View.GONE
                binding.otaProgressView.setProgress(percentage)
            }

            6 -> {
                binding.tvGatewayUpgradeBtn.visibility = View.GONE
                binding.otaProgressView.visibility = View.GONE
                binding.tvGatewayNewestVersion.visibility = View.VISIBLE
            }

            else -> {
                binding.tvGatewayUpgradeBtn.visibility = View.VISIBLE
                binding.otaProgressView.visibility = View.GONE
                binding.tvGatewayNewestVersion.visibility = View.GONE
            }
        }
    }

    /**
     * 处理二级分组子设备升级
     */
    private fun dealSubItemUpgrade(item: MccSecondOtaLevelGroup) {
        // A null or empty device id returns here, before any loading indicator appears.
        val identifier = item.deviceId ?: ""
        if (identifier.isEmpty()) {
            return
        }

        showSubmitDialog()
        upgradeViewModel.confirmOtaUpgrade(
            mutableListOf(identifier),
            object : LoadCallback<OtaUpgradeBean> {
                override fun onLoadSuccess(t: OtaUpgradeBean) {
                    hiddenSubmitDialog()
                    // The tree item is mutated in place, creating any missing status holders, and
                    // then refreshUI redraws the existing tree without reloading.
                    val otaInfo = item.otaStatus ?: DeviceMultiOtaInfo().also { item.otaStatus = it }
                    var upgrading = otaInfo.upgrading
                    if (null == upgrading) {
                        upgrading = DeviceMultiOtaInfo.UpgradingInfo()
                        otaInfo.upgrading = upgrading
                    }
                    upgrading.otaStatus = Status.CONFIRMED
                    binding.vGroup.refreshUI()
                }

                override fun onLoadFailed(error: Throwable?) {
                    hiddenSubmitDialog()

                    error?.message?.let {
                        ToastPlus.showShort(it)
                    }
                }
            })
    }

    /**
     * 处理一级分组全部待升级子版本
     */
    private fun dealGroupAllUpgrade(itemData: MccFirstOtaLevelGroup) {
        // Only children that have a device id and whose mapped status is 3 are collected; for
        // example, children with statuses 3, 4 and 3 give a list of two ids.
        val secondLevelGroups = itemData.children ?: return
        if (secondLevelGroups.isEmpty()) {
            return
        }

        val confirmList = ArrayList<String>()
        for (secondLevel in secondLevelGroups) {
            val identifier = secondLevel.deviceId ?: continue
            if (DeviceOtaStatusMapper.mapOtaStatus(secondLevel.otaStatus) == 3) {
                confirmList.add(identifier)
            }
        }

        // If no child qualifies, no request is sent and no loading indicator is shown.
        if (confirmList.isEmpty()) {
            return
        }

        showSubmitDialog()
        upgradeViewModel.confirmOtaUpgrade(confirmList, object : LoadCallback<OtaUpgradeBean> {
            override fun onLoadSuccess(t: OtaUpgradeBean) {
                hiddenSubmitDialog()
                // Updating the local state is left to the view model, which receives this
                // first-level group wrapped in a one-item list.
                upgradeViewModel.dealGroupAllUpgrade(mutableListOf(itemData))
            }

            override fun onLoadFailed(error: Throwable?) {
                hiddenSubmitDialog()
                error?.message?.let {
                    ToastPlus.showShort(it)
                }
            }
        })
    }

    /**
     * Opens a new detail dialog on the parent fragment manager under the tag "detailDialog"; any
     * of the arguments may be null and is assigned to the dialog as it is.
     */
    internal fun showDetailDialog(
        deviceId: String?,
        deviceName: String?,
        otaStatus: DeviceMultiOtaInfo?
    ) {
        val fragment = FirmwareDetailDialog()
        fragment.deviceId = deviceId
        fragment.deviceName = deviceName
        fragment.deviceMultiOtaInfo = otaStatus

        fragment.show(this.parentFragmentManager, "detailDialog")
    }
}
