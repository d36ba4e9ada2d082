/*
 * Shows the Bluetooth signal check screen for one nearby soft-AP device, taken from the intent
 * extras. The screen gives that device's SSID and BSSID to CheckBleSignalStrengthVM. While the
 * screen is at least STARTED, it mirrors three uiState flags onto the reset link, the water ripple
 * and the looping arrow frames. When the view model emits Success, the screen waits 1.5 s, closes
 * itself and opens Wi-Fi selection with a configuration built from the reported device.
 * initViewModel relies on softApDevice having been set by initBinding, and onDestroy relies on the
 * start time recorded there.
 */
package com.ralsadex.tsmart.confignet.auto

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmconfignet.R
import com.ralsadex.bmconfignet.databinding.ActivityBlesignalStrengthBinding
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.librouter.TclRouter
import com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity
import com.ralsadex.tsmart.confignet.util.ConfigureUtil
import com.ralsadex.tsmart.confignet.vm.CheckBleSignalStrengthVM
import confignet2.ConfigNetReporter
import page.PageTitle
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@PageTitle("发现附近设备")
@Route(path = "/config/bleSignalCheck")
class BLESignalStrengthActivity : BaseDataBindingActivity<ActivityBlesignalStrengthBinding>() {
    private val viewModel: CheckBleSignalStrengthVM by viewModels()
    /**
     * Delegates.notNull throws if read before assignment; initBinding assigns it and onDestroy
     * reads it for the dwell-time report.
     */
    private var startDuration: Long by Delegates.notNull()

    private var softApDevice: SoftApDevice? = null

    //动画集合
    private val arrowDynamicRes by lazy {
        intArrayOf(
            R.drawable.ic_ble_strength_guide_1,
            R.drawable.ic_ble_strength_guide_2,
            R.drawable.ic_ble_strength_guide_3
        )
    }
    /**
     * Stays within 0 until arrowDynamicRes.size, wrapping by modulo. stopArrowLoopAnim resets it
     * so every restart begins on the first frame.
     */
    private var currentImageIndex = 0 // 当前播放到第几张（核心）
    /**
     * Holding the job lets the arrow loop be cancelled and ensures only one loop runs at a time.
     */
    private var arrowAnimJob: Job? = null // 轮播动画协程

    @SuppressLint("CheckResult")
    override fun initBinding() {
        // This runs before the null check, so onDestroy still has a start time when the screen
        // closes at once for a missing device.
        startDuration = SystemClock.uptimeMillis()
        softApDevice = intent.getParcelableExtra("key_soft_ap_device")
        // Without a device the screen has nothing to check, so it closes and skips the icon and
        // click setup. initViewModel repeats this check.
        if (softApDevice == null) {
            finish()
            return
        }
        val config = intent.getParcelableExtra<AutoConfigInfo>("key_device_auto_info")
        // The extra may be absent, in which case autoConfigInfo becomes null and the reset route
        // gets null product values.
        softApDevice?.autoConfigInfo = config

        Glide.with(this)
            .load(softApDevice!!.headUrl)
            .into(binding.ivDeviceIcon)

        // 点击重置
        binding.tvGoToReset.setOnClickListener {
            // Disabling the view blocks a second tap from opening the reset page twice; it is
            // re-enabled 800 ms later.
            it.isClickable = false
            finish()
            TclRouter.getInstance().build("/config/reset_dev")
                .withString("productKey", softApDevice?.autoConfigInfo?.productKey)
                .withString("device_name", softApDevice?.autoConfigInfo?.productName)
                .navigation()
            it.postDelayed({ it.isClickable = true }, 800)
        }
    }


    override fun initTitle() {
        super.initTitle()
        val t = TitleBean.Build.newBuild()
            .setMainTitle("发现附近设备")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                onBackPressed()
            }.build()
        toolbarViewModel.titleLiveData.value = t
    }

    override fun initViewModel() {
        if (softApDevice == null) return
        val softApSsid = softApDevice!!.softap_ssid
        val softApBssid = softApDevice!!.softap_bssid
        // The order is SSID first, then BSSID.
        viewModel.setDeviceSSidArray(arrayOf(softApSsid, softApBssid))

        // Each collector gets its own child coroutine because collect never returns.
        // repeatOnLifecycle cancels it on stop and restarts it on start, and distinctUntilChanged
        // then applies the current state again.
        lifecycleScope.launch {
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState
                        .map { it.showGo2Reset }
                        .distinctUntilChanged()
                        .collect { show ->
                            binding.tvGoToReset.visibility =
                                if (show) View.VISIBLE else View.GONE
                        }
                }
            }

            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState
                        .map { it.showFindOutAnim }
                        .distinctUntilChanged()
                        .collect { show ->
                            binding.waterRipple.visibility =
                                if (show) View.VISIBLE else View.GONE
                            if (show) {
                                binding.waterRipple.startRipples()
                            } else {
                                binding.waterRipple.cancelAnimators()
                            }
                        }
                }
            }

            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // INVISIBLE rather than GONE keeps the arrow's space in the layout while the
                    // frames are stopped.
                    viewModel.uiState
                        .map { it.showArrowAnim }
                        .distinctUntilChanged()
                        .collect { show ->
                            binding.ivDynamicArrow.visibility =
                                if (show) View.VISIBLE else View.INVISIBLE
                            if (show) {
                                startArrowLoopAnim()
                            } else {
                                stopArrowLoopAnim()
                            }
                        }
                }
            }

            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // NotExcellent only stops the ripple animators; the ripple's visibility is
                    // still driven by showFindOutAnim.
                    viewModel.checkSignalEvent.collect { event ->
                        when (event) {
                            is CheckBleSignalStrengthVM.CheckSignalEvent.NotExcellent -> {
                                binding.waterRipple.cancelAnimators()
                            }

                            is CheckBleSignalStrengthVM.CheckSignalEvent.Success -> {
                                doSucceed(event.softApDevice)
                            }

                        }
                    }
                }
            }
        }
    }

    override fun loadData() {
        showSuccess()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_blesignal_strength
    }

    override fun onBackPressed() {
        CommonDialog.HorizontalOptionBuilder(this)
            .setContent("确认退出添加设备吗？")
            .setLeftText("继续添加")
            .setRightText("退出")
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog) {
                    dialog.dismiss()
                }

                override fun onClickRight(dialog: CommonDialog) {
                    dialog.dismiss()

                    // An RSSI of -1 is reported when no device is held.
                    ConfigNetReporter.reportBindOptOutWithIntensity(
                        screenUrl,
                        "发现附近设备",
                        "蓝牙确权页",
                        softApDevice?.rssi ?: -1
                    )
                    finish()

                }
            })
            .build()
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dwell time is the difference between uptime readings, for example 25 000 − 10 000 = 15
        // 000 ms.
        ConfigNetReporter.reportBluetoothAuthPageView(
            screenUrl,
            "发现附近设备",
            "蓝牙确权",
            softApDevice?.rssi ?: -1,
            SystemClock.uptimeMillis() - startDuration
        )
        // This cancels any running arrow loop and returns the frame index to 0.
        stopArrowLoopAnim()
    }

    private fun doSucceed(device: SoftApDevice) {
        lifecycleScope.launch {
            // The delay runs in lifecycleScope, so if the screen is destroyed within the 1.5 s,
            // the coroutine is cancelled and no navigation happens.
            delay(1500)
            finish()
            // This carries the auto-config from the intent over to the event's device, replacing
            // its ssid with that device's soft-AP SSID. If the intent had no config, the device's
            // autoConfigInfo becomes null.
            val configInfo = softApDevice?.autoConfigInfo
            configInfo?.ssid = device.softap_ssid
            device.autoConfigInfo = configInfo
            val baseConfiguration = ConfigureUtil.buildConfigFromSoftAp(device, device.type)
            ChoseDeviceWorkWifiActivity.enter(
                this@BLESignalStrengthActivity, baseConfiguration,
                device.autoConfigInfo?.productName, "添加设备发现设备"
            )

        }
    }

    // 协程轮播动画
    private fun startArrowLoopAnim() {
        // Stopping first means a repeated show=true cannot start a second loop, and each start
        // resumes from frame 0.
        stopArrowLoopAnim()
        arrowAnimJob = lifecycleScope.launch {
            while (isActive) {
                // Trace: with index 0 the loop shows guide_1 and the index becomes 1. After 200 ms
                // it shows guide_2, then guide_3, and (2+1)%3 brings the index back to 0, so one
                // full cycle takes 600 ms.
                binding.ivDynamicArrow.setImageResource(arrowDynamicRes[currentImageIndex])
                currentImageIndex = (currentImageIndex + 1) % arrowDynamicRes.size
                delay(200)
            }
        }
    }

    // 暂停/停止 动画
    private fun stopArrowLoopAnim() {
        arrowAnimJob?.cancel()
        arrowAnimJob = null

        //初始化回归第一张
        currentImageIndex = 0
    }
}
