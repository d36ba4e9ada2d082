/*
 * Shows a firmware upgrade screen for the gateway passed in the "deviceId" extra. loadData starts
 * a loading animation and asks the view model for the sub-device OTA list. When otaTotalLiveData
 * emits a total, the screen stops the animation, subscribes to that device's OTA topic, fills in
 * the name, ID and sub-device count, and sets the upgrade button; a null total shows the error
 * state instead. The upgrade button sends one "sub" request and, on success, marks the total's
 * status as CONFIRMED locally before redrawing the button. refreshUILiveData only redraws the
 * button from the last known total.
 */
package com.ralsadex.bmiot.views.ota

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo
import com.ralsadex.bmiot.beans.MccOtaUpgradeParams
import com.ralsadex.bmiot.beans.Status
import com.ralsadex.bmiot.databinding.IotActivityMccDeviceUpgradeBinding
import com.ralsadex.bmiot.dialog.SCPUpgradeListDialog
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.viewmodel.MccOtaUpgradeViewModel
import com.ralsadex.bmiot.widgets.scpgroup.DeviceParentOtaTotalData
import com.ralsadex.libbaseui.toast.ToastPlus

/**
 * Description: MCC设备OTA升级页面
 */
@Route(path = "/iot/ota_mcc_device_upgrade")
class MCCDeviceUpgradeActivity : BaseDataBindingActivity<IotActivityMccDeviceUpgradeBinding>() {

    /**
     * Created on first use with no locking, so it should only be touched from the main thread, as
     * every caller in this class is.
     */
    private val mccUpgradeVM by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModelProvider.get(MccOtaUpgradeViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.iot_activity_mcc_device_upgrade

    override fun initTitle() {
        super.initTitle()
        toolbarViewModel.titleLiveData.value = TitleBean.Build.newBuild().setTitleColor(Color.BLACK).setBgColor(Color.WHITE).setLeftDrawableId(R.mipmap.ic_comm_back).setLeftListener {
            onBackPressed()
        }.setMainTitle(getString(R.string.iot_firmware_upgrade)).build()
    }

    override fun loadData() {
        val gatewayId = intent.getStringExtra("deviceId")
        // A missing or empty ID returns before showSuccess, so neither the loading view nor the
        // query ever starts.
        if (gatewayId.isNullOrEmpty()) return
        showSuccess()
        lottieEnable(true)
        mccUpgradeVM.querySubOtaList(gatewayId)
    }

    override fun initBinding() {
        binding.clGatewayInfo.setOnClickListener {
            // Blocking clicks for 800 ms keeps quick repeated taps from opening several dialogs.
            binding.clGatewayInfo.isClickable = false
            showDetailListDialog()
            binding.clGatewayInfo.postDelayed({
                binding.clGatewayInfo.isClickable = true
            }, 800L)
        }

        binding.btnUpgrade.setOnClickListener {
            binding.btnUpgrade.isClickable = false
            val total = mccUpgradeVM.otaTotalLiveData.value

            // With no total loaded yet, no request is sent, but the button is still re-enabled
            // below.
            total?.also {
                showSubmitDialog()
                mccUpgradeVM.triggerOtaUpgrade(
                    listOf(MccOtaUpgradeParams(it.deviceId.orEmpty(), "sub")),
                    object : LoadCallback<Boolean> {
                        override fun onLoadSuccess(data: Boolean) {
                            hiddenSubmitDialog()
                            // Missing otaStatus and upgrading objects are created and attached to
                            // the total, so the CONFIRMED status lands on the same object that
                            // checkUpgradeBtnShow and later refreshes read.
                            val ota = it.otaStatus ?: DeviceMultiOtaInfo().apply { it.otaStatus = this }
                            val upgrading = ota.upgrading ?: DeviceMultiOtaInfo.UpgradingInfo().apply { ota.upgrading = this }
                            upgrading.otaStatus = Status.CONFIRMED

                            checkUpgradeBtnShow(it)
                        }

                        override fun onLoadFailed(error: Throwable?) {
                            hiddenSubmitDialog()
                            // A failure with no message closes the dialog but shows no toast.
                            error?.message?.also { msg ->
                                ToastPlus.showShort(msg)
                            }
                        }
                    })
            }

            // This runs right after the request starts, so the button becomes clickable again
            // after 800 ms even if no reply has arrived.
            binding.btnUpgrade.postDelayed({
                binding.btnUpgrade.isClickable = true
            }, 800L)
        }
    }

    /**
     * The checks run in order, so an all-newest total wins even if isAllUpgrading is also true.
     * Such a total hides the button and shows the newest-version hint. An all-upgrading total
     * shows a disabled "upgrading" button. Anything else shows the enabled red "upgrade all"
     * button.
     */
    private fun checkUpgradeBtnShow(it: DeviceParentOtaTotalData) {
        val isAllNewest = it.isAllNewest()
        val isAllUpgrading = it.isAllUpgrading()
        if (isAllNewest) {
            binding.tvGatewayNewestVersion.visibility = View.VISIBLE
            binding.btnUpgrade.visibility = View.GONE
        } else if (isAllUpgrading) {
            binding.tvGatewayNewestVersion.visibility = View.GONE
            binding.btnUpgrade.visibility = View.VISIBLE
            binding.btnUpgrade.isEnabled = false

            binding.btnUpgrade.text = with(DeviceConfigNavigator) { binding.btnUpgrade.getStringById(R.string.iot_upgrading) }
            binding.btnUpgrade.setBackgroundResource(R.drawable.bg_ffecec_14dp)
            binding.btnUpgrade.setTextColor(getColor(R.color.color_default_theme))
        } else {
            binding.tvGatewayNewestVersion.visibility = View.GONE
            binding.btnUpgrade.visibility = View.VISIBLE
            binding.btnUpgrade.isEnabled = true

            binding.btnUpgrade.text = with(DeviceConfigNavigator) { binding.btnUpgrade.getStringById(R.string.iot_upgrade_all) }
            binding.btnUpgrade.setBackgroundResource(R.drawable.bg_ff4040_red_14dp)
            binding.btnUpgrade.setTextColor(getColor(R.color.color_white))
        }
    }

    /**
     * true starts the animation and shows its container; false cancels the animation and hides the
     * container.
     */
    private fun lottieEnable(enable: Boolean) {
        if (enable) binding.loadingView.playAnimation() else binding.loadingView.cancelAnimation()
        binding.clLoadingOta.isVisible = enable
    }

    private fun showDetailListDialog() {
        SCPUpgradeListDialog().apply {
            setOnDismissListener {

            }
        }.show(supportFragmentManager, "firmdialog")
    }


    override fun initViewModel() {
        mccUpgradeVM.init(this)

        mccUpgradeVM.otaTotalLiveData.observe(this) {
            if (it != null) {
                lottieEnable(false)
                // The subscription is made again on every non-null emission, using that total's
                // product key and device ID.
                mccUpgradeVM.subscribeOtaTopic(it.productKey, it.deviceId)
                // 数据显示

                binding.clContent.visibility = View.VISIBLE

                binding.tvDeviceName.text = it.deviceName
                binding.tvGatewayId.text = "ID: ${it.deviceId}"
                binding.tvSubDeviceCount.text = getString(R.string.iot_ota_format_device_count, it.subDeviceCount)
                checkUpgradeBtnShow(it)
            } else {
                // 数据为空 显示错误
                showError()
            }
        }

        mccUpgradeVM.refreshUILiveData.observe(this) {
            // The emitted value is ignored. The button is recomputed from the current total, and
            // nothing happens while that total is null.
            mccUpgradeVM.otaTotalLiveData.value?.also(::checkUpgradeBtnShow)
        }
    }
}
