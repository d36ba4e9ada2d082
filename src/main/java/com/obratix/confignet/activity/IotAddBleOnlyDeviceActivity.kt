/*
 * Runs the setup screen for a BLE-only device. initData starts IotAddBleOnlyDeviceModel with the
 * injected MAC, name and type, then observes its LiveData. Each state it reports drives
 * freshUIAnimation, which switches between the progress, failure and copy-Wi-Fi views and
 * schedules progress-label updates on a one-thread executor. A registered device reaches
 * showSuccessActivity, which after 300 ms runs deviceOnlineJump once to open BindSuccessActivity
 * and finish; matching EventBus online or bind-success events take the same path. Back navigation
 * asks for confirmation while binding, and onDestroy drops the GATT connection unless binding
 * succeeded.
 */
package com.obratix.confignet.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obratix.R
import com.obratix.base.IotBaseActivity2
import com.obratix.confignet.bean.CofigRequesModel
import com.obratix.confignet.bean.ConfigNetStepImage
import com.obratix.confignet.viewmodel.IotAddBleOnlyDeviceModel
import com.obratix.databinding.IotAddBleOnlyDeviceBinding
import com.obratix.repository.BleGattController
import com.obratix.repository.helper.BlueToothHelper
import com.obratix.repository.helper.GlideImageLoader
import com.obratix.view.dialog.CustomDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmiot_device_search.beans.CombineResult
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsoftap.bean.BindResult
import com.ralsadex.tsmart.confignet.auto.BindSuccessActivity
import app.controller.AudioFileHelper
import app.controller.EventBusHelper
import app.device.ConfigStopEvent
import app.device.DeviceOnlineEvent
import app.device.IotDeviceBindSuccessEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

@Route(path = "/bm_config_net/only_device")
class IotAddBleOnlyDeviceActivity :
    IotBaseActivity2<IotAddBleOnlyDeviceBinding>() {

    /**
     * Filled by the ARouter injector from "ble_mac". If only the injector writes it, a missing
     * extra leaves "", so the !! in initData and onResume does not throw.
     */
    @Autowired(name = "ble_mac")
    @JvmField
    var mBleMac: String? = ""

    @Autowired(name = "ble_ssid")
    @JvmField
    var mBleName: String? = ""

    @Autowired(name = "ble_device_name")
    @JvmField
    var mDeviceName: String? = ""

    @Autowired(name = "ble_device_type")
    @JvmField
    var mDeviceType: String? = ""

    @Autowired(name = "ble_product_key")
    @JvmField
    var mProductKey: String? = ""

    /**
     * Created on first access from activityViewModelProvider, so every caller shares the same
     * model instance.
     */
    private val mViewModel: IotAddBleOnlyDeviceModel by lazy {
        activityViewModelProvider.get(
            IotAddBleOnlyDeviceModel::class.java
        )
    }

    /**
     * Set only in showSuccessActivity. Until then the EventBus handlers compare incoming ids
     * against "".
     */
    private var mDeviceId: String? = ""
    /**
     * Bound to the main looper, so waitRunnable runs deviceOnlineJump on the UI thread. onDestroy
     * removes any pending run.
     */
    private val waitOnlineHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the last code passed to freshUIAnimation and is only logged in onResume.
     */
    private var currentConfigState = State.NotConnected
    /**
     * Ensures BindSuccessActivity starts at most once, even if the delayed runnable and both
     * EventBus events all arrive.
     */
    private var hasOnline = false
    /**
     * Once showSuccessActivity sets this, progress tasks stop, back navigation skips the
     * confirmation dialog, and onDestroy keeps the BLE connection.
     */
    private var isBindSuccess = false
    /**
     * Written from configNetFailedMessage and only logged in the AddDeviceFailed branch.
     */
    private var failType: String? = null
    /**
     * While true, the toolbar back button returns to the main group instead of leaving the screen.
     */
    var isCopyWifiView = false
    var lyCopyWifiGroup: View? = null
    var configNetStepImagesList: ArrayList<ConfigNetStepImage>? = null//引导图
    /**
     * Read from the "request_model" parcelable in initData. It supplies the AP SSID and password
     * and the reset route's entranceId, and every use is null-safe.
     */
    private var mRequestModel: CofigRequesModel? = null


    private val waitRunnable = Runnable {
        deviceOnlineJump()
    }

    /**
     * setRemoved runs on every call, including repeats, because it comes before the hasOnline
     * guard.
     */
    private fun deviceOnlineJump() {
        TLog.d(TAG, "deviceOnlineJump():hasOnline:$hasOnline")
        val audioMgr = AudioFileHelper
        audioMgr.setRemoved(false, mDeviceId)
        if (hasOnline) {//设备在线只跳转一次
            return
        }
        // Set before starting the next activity, so any later call returns early.
        hasOnline = true
        val result = BindResult()
        result.deviceId = mDeviceId//设备Id
        result.deviceType = mDeviceType//设备Type
        result.productKey = mProductKey//产品productKey
        result.deviceName = mDeviceName//设备名
        result.locationName = "客厅"//房间名
        result.isShareable = false
        BindSuccessActivity.start(this, result, null, "", mBleMac, mBleName)

        audioMgr.setOnline(mDeviceId, true)
        //添加设备完成，结束重置页
        EventTransManager.getInstance().onFinishResetDevActivity()
        EventTransManager.getInstance().onDevBindSuc()
        // The overridden finish also calls stopConfig before closing.
        finish()
    }

    /**
     * Records the state and re-shows the main group, then sets the failure title from
     * connectTimeOut before branching, so every state overwrites that text. Progress states start
     * updateConfigNetPercent: NotConnected and cloud-connecting use 2000 ms (climbing to 90%),
     * while DeviceConnected and DeviceConnectSuccessUpdatePercent use 1000 ms (91% to 100%).
     */
    private fun freshUIAnimation(curStatus: Int, connectTimeOut: Boolean = false) {
        TLog.d(TAG, "freshUIAnimation curStatus: $curStatus")
        currentConfigState = curStatus
        mBinding.rlAddDeviceGroup.visibility = View.VISIBLE
        // Hides the copy-Wi-Fi layout for every state; only the COPYWIFILAYOUT branch shows it
        // again.
        lyCopyWifiGroup?.visibility = View.GONE
        if (connectTimeOut) {
            mBinding.tvFailedToAddDevice.text = getString(R.string.soundbar_deviceconfailed)
        } else {
            mBinding.tvFailedToAddDevice.text = getString(R.string.soundbar_bt_cannot_connect)
        }
        when (curStatus) {
            State.NotConnected -> {//蓝牙未连接
                mBinding.ctlConfigNetFailed.visibility = View.GONE
                mBinding.ctlConfigNetContent.visibility = View.VISIBLE
                mBinding.tvConfigStepsTitle.text = getString(R.string.iot_connect_device)
                mBinding.tvConfigNetTips.text =
                    getString(R.string.iot_you_mobile_is_connecting_to_the_device)
                GlideImageLoader.loadResource(mBinding.laConfigNetStatus, R.drawable.soundbar_confignet)
                mBinding.tvConfigNetFailedAdvise1.visibility = View.VISIBLE
                mBinding.tvConfigNetFailedAdvise1.text =
                    getString(R.string.soundbar_ensure_bt_pairing_status)
                mBinding.tvConfigNetFailedAdvise2.text = getString(R.string.soundbar_ensure_distance)
                mBinding.tvConfigNetFailedAdvise3.text = getString(R.string.soundbar_ensure_network)
                mBinding.processView.updateStep(1, 2)
                updateConfigNetPercent(executeTotalTime2000, executePerUnit)
            }
            State.DeviceConnected -> {//蓝牙已连接，正在配网
                updateConfigNetPercent(executeTotalTime1000, executePerUnit)
            }
            State.DeviceConfFailed -> {//配网失败
                mBinding.ctlConfigNetContent.visibility = View.GONE
                mBinding.ctlConfigNetFailed.visibility = View.VISIBLE
            }
            State.DeviceConnectFailed -> {
                mBinding.ctlConfigNetContent.visibility = View.GONE
                mBinding.ctlConfigNetFailed.visibility = View.VISIBLE
            }
            State.AddDeviceFailed -> {//添加设备失败
                TLog.d(TAG, "State.AddDeviceFailed--failType:$failType")
                mBinding.ctlConfigNetContent.visibility = View.GONE
                mBinding.ctlConfigNetFailed.visibility = View.VISIBLE
            }
            // Turns the first advice line into an underlined link that opens the copy-Wi-Fi
            // layout. It keeps whatever text that line last received.
            State.CannotFindHotSpotDuringAdd -> {
                mBinding.ctlConfigNetContent.visibility = View.GONE
                mBinding.ctlConfigNetFailed.visibility = View.VISIBLE

                mBinding.tvConfigNetFailedAdvise1.visibility = View.VISIBLE
                mBinding.tvConfigNetFailedAdvise1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_5971E5
                    )
                )
                mBinding.tvConfigNetFailedAdvise1.paint.flags = Paint.UNDERLINE_TEXT_FLAG  //下划线
                mBinding.tvConfigNetFailedAdvise2.text =
                    getString(R.string.soundbar_ensure_distance)
                mBinding.tvConfigNetFailedAdvise3.visibility = View.GONE
                mBinding.tvConfigNetFailedAdvise1.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Disabled for 800 ms so a double tap cannot open the layout twice.
                        mBinding.tvConfigNetFailedAdvise1.isClickable = false
                        freshUIAnimation(State.COPYWIFILAYOUT)
                        mBinding.tvConfigNetFailedAdvise1.postDelayed(Runnable {
                            mBinding.tvConfigNetFailedAdvise1.setClickable(
                                true
                            )
                        }, 800)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
            }
            State.DeviceConnectedAndStartToConnectCloud -> {//设备连接云中
                GlideImageLoader.loadResource(mBinding.laConfigNetStatus, R.drawable.soundbar_confignet)
                mBinding.tvConfigStepsTitle.text =
                    getString(R.string.iot_device_connect_to_cloud_service)
                mBinding.tvConfigNetTips.text = getString(R.string.iot_device_is_establishing_a_connection)
                updateConfigNetPercent(executeTotalTime2000, executePerUnit)
                mBinding.processView.updateStep(2, 2)
            }
            State.DeviceConnectSuccessUpdatePercent -> {
                updateConfigNetPercent(executeTotalTime1000, executePerUnit)
            }
            State.UnbindDeviceFailed -> {
                mBinding.ctlConfigNetContent.visibility = View.GONE
                mBinding.ctlConfigNetFailed.visibility = View.VISIBLE
            }
            // Hides the main group and fills the SSID and password from mRequestModel. Listeners
            // are reattached on each entry, replacing the earlier ones.
            State.COPYWIFILAYOUT -> {
                mBinding.rlAddDeviceGroup.visibility = View.GONE
                lyCopyWifiGroup?.visibility = View.VISIBLE
                isCopyWifiView = true
                val mTvApWifiSsid = lyCopyWifiGroup?.findViewById<TextView>(R.id.tv_ap_wifi_ssid)
                val mTvTitleDesc =
                    lyCopyWifiGroup?.findViewById<TextView>(R.id.tv_copy_password_to_connect_wifi)
                val mTvCannotFindDevice = lyCopyWifiGroup?.findViewById<TextView>(R.id.tv_cannot_find_device)

                lyCopyWifiGroup
                    ?.findViewById<TextView>(R.id.tv_ap_pwd)
                    ?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG

                val mApPwd = lyCopyWifiGroup?.findViewById<TextView>(R.id.tv_ap_pwd)
                mTvApWifiSsid?.text = mRequestModel?.apSsid
                mApPwd?.text = mRequestModel?.apPwd

                // Copies the AP password to the clipboard, then opens the system Wi-Fi settings so
                // the user can paste it there.
                mTvTitleDesc?.setOnClickListener {
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("text", mRequestModel?.apPwd)
                    cmb.setPrimaryClip(clipData)
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                mTvCannotFindDevice?.setOnClickListener {
                    showResetDialog()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            else -> {}
        }
    }

    /**
     * Returns true only when it showed the dialog; callers then do nothing more. It returns false
     * after a bind success or when the model reports no binding in progress, and callers then stop
     * config and leave.
     */
    private fun showCancelFinishDialog(): Boolean {
        //如果添加成功则不在允许返回
        if (isBindSuccess) {
            return false
        }

        val isBinding = mViewModel.isDeviceBinding()
        TLog.e(TAG, "isBinding:$isBinding")//激活绑定过程中要弹Dialog
        if (!isBinding) {
            return false
        }
        CustomDialog.Builder(this@IotAddBleOnlyDeviceActivity).setDialogType(7)
            .setTitle2(getString(R.string.th_label_notice))
            .setContent(getString(R.string.iot_do_all_steps_again))
            .setImageUrl(null)
            .setNegativeText(getString(R.string.th_label_cancel))
            .setPositiveText(getString(R.string.th_label_chatnow_continue))
            .setNegativeListener { dialog: DialogInterface?, which: Int ->
                SensorsDataAutoTrackHelper.trackDialog(
                    dialog,
                    which
                )
            }
            .setPositiveListener { dialog: DialogInterface?, which: Int ->
                EventBusHelper.post(ConfigStopEvent())
                // finish calls stopConfig again, so both calls run on confirm.
                mViewModel.stopConfig()
                finish()
                SensorsDataAutoTrackHelper.trackDialog(
                    dialog,
                    which
                )
            }.show()
        return true
    }

    /**
     * EventBus delivers this on the main thread. Only events for the stored device id proceed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceOnlineEvent(event: DeviceOnlineEvent) {
        TLog.d(TAG, "onDeviceOnlineEvent:event:" + event.deviceId)
        if (event.deviceId == mDeviceId) {
            deviceOnlineJump()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIotDeviceBindSuccessEvent(event: IotDeviceBindSuccessEvent) {
        TLog.d(TAG, "onIotDeviceBindSuccessEvent:event:" + event.deviceId)
        if (event.deviceId == mDeviceId) {
            deviceOnlineJump()
        }
    }

    override fun doRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The try/catch keeps an exception from stopConfig from blocking super.finish.
     */
    override fun finish() {
        try {
            mViewModel.stopConfig()
        } catch (e: Exception) {
        }
        super.finish()
    }

    /**
     * When the dialog is shown, back does nothing and the dialog's confirm button decides.
     */
    override fun onBackPressed() {
        if (showCancelFinishDialog()) {
        } else {
            mViewModel.stopConfig()
            super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_config_iot_add_ble_only_device
    }

    /**
     * Reads the parcelables, starts the model, then wires the observers. The executor is created
     * last, and the executor?. call means any progress request before that point schedules
     * nothing.
     */
    override fun initData() {
        mRequestModel = intent.getParcelableExtra("request_model")//Parcelable
        configNetStepImagesList = intent.getParcelableArrayListExtra("config_net_steps_images")
        mViewModel.start(this, mBleMac!!, mBleName!!, mDeviceType ?: "")
        val bleDialogStateData = mViewModel.bleDialogStateData
        // true requests Bluetooth permission and then shows the enable dialog; false dismisses
        // that dialog if it is showing.
        bleDialogStateData.observe(this) { isDialogShow ->
            if (isDialogShow == true) {
                PermissionRequester.requestBluetooth(this, {
                    bleDialog = CustomDialog.Builder(this@IotAddBleOnlyDeviceActivity).setDialogType(2)
                        .setContent(getString(R.string.comm_tip_open_ble))
                        .setNegativeText(getString(R.string.th_label_cancel))
                        .setPositiveText(getString(R.string.comm_str_open))
                        .setPositiveListener { dialog: DialogInterface?, which: Int ->
                            BlueToothHelper.checkBluetoothPermission(this@IotAddBleOnlyDeviceActivity)
                            SensorsDataAutoTrackHelper.trackDialog(
                                dialog,
                                which
                            )
                        }
                        .show()

                    // Closing the dialog by any means makes the model check the network state
                    // again.
                    bleDialog?.setOnDismissListener { dialog: DialogInterface? -> mViewModel.checkNetWorkState() }
                })
            } else if (isDialogShow == false) {
                if (bleDialog != null && bleDialog!!.isShowing) {
                    bleDialog!!.dismiss()
                }
            }
        }
        val wifiDialogStateData = mViewModel.wifiDialogStateData
        // Same pattern for Wi-Fi: true shows a dialog leading to Wi-Fi settings, false dismisses
        // it.
        wifiDialogStateData.observe(this) { isShow ->
            if (isShow == true) {
                wifiDialog = CustomDialog.Builder(this@IotAddBleOnlyDeviceActivity).setDialogType(2)
                    .setContent(getString(R.string.iot_string_open_wifi_tips))
                    .setNegativeText(getString(R.string.th_label_cancel))
                    .setPositiveText(getString(R.string.ok))
                    .setPositiveListener { dialog: DialogInterface?, which: Int ->
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        SensorsDataAutoTrackHelper.trackDialog(
                            dialog,
                            which
                        )
                    }
                    .show()
            } else if (isShow == false) {
                if (wifiDialog != null && wifiDialog!!.isShowing) {
                    wifiDialog!!.dismiss()
                }
            }
        }
        val configNetStateData = mViewModel.configNetStateData
        // The ints from the model go straight to freshUIAnimation, so they must match the State
        // codes.
        configNetStateData.observe(this) { data ->
            if (isFinishing) return@observe
            freshUIAnimation(data)
        }
        val registerSoundbarResult = mViewModel.registerSoundbarResult
        // A non-null CombineResult leads to the success path. null shows DeviceConnectFailed with
        // the timeout title.
        registerSoundbarResult.observe(this) { id ->
            TLog.d(TAG, "mViewModel.deviceIdData.deviceId:$id")
            if (id != null) {
                showSuccessActivity(id)
            } else {
                freshUIAnimation(State.DeviceConnectFailed,true)
            }
        }
        val connectedBleDevice = mViewModel.connectedBleDevice
        // Anything other than true, including null, shows DeviceConnectFailed.
        connectedBleDevice.observe(this) { s ->
            TLog.d(TAG, "findBleDevice")
            if (s == true) {
                freshUIAnimation(State.DeviceConnectedAndStartToConnectCloud)
            } else {
                freshUIAnimation(State.DeviceConnectFailed)
            }
        }

        val configNetFailedMessage = mViewModel.configNetFailedMessage
        configNetFailedMessage.observe(this) { reason -> failType = reason }

        val updateCurrentConfigNetPercent = mViewModel.updateCurrentConfigNetPercent
        // This label is also written by executor tasks, so whichever writes last is what the user
        // sees.
        updateCurrentConfigNetPercent.observe(this) { percent ->
            TLog.d(TAG, "update current percent:$percent")
            mBinding.tvConfigNetProcess.text =
                String.format(getString(R.string.iot_connecting), "$percent%")
        }
        // One thread means a second progress task waits until the running one finishes its loop.
        executor = Executors.newScheduledThreadPool(1)
    }

    /**
     * Stores the id and product key even on repeat calls. Only the first call shows 100% and
     * schedules waitRunnable after 300 ms.
     */
    private fun showSuccessActivity(deviceId: CombineResult) {
        TLog.d(TAG, "showSuccessActivity():isBindSuccess:$isBindSuccess")
        mDeviceId = deviceId.deviceId
        mProductKey = deviceId.productKey
        if (isBindSuccess) {
            return
        }
        isBindSuccess = true
        mBinding.tvConfigNetProcess.text =
            String.format(getString(R.string.iot_connecting), "100%")
        TLog.d(TAG, "showSuccessActivity")
        waitOnlineHandler.postDelayed(waitRunnable, 300)
    }

    /**
     * Confirming opens the reset route only when entranceId is non-null, but finishes the screen
     * either way.
     */
    private fun showResetDialog() {
        CustomDialog.Builder(this@IotAddBleOnlyDeviceActivity)
            .setDialogType(2)
            .setContent(getString(R.string.iot_please_reset_device_firstly_and_try_again))
            .setNegativeText(getString(R.string.th_label_cancel))
            .setPositiveText(getString(R.string.iot_reset_device))
            .setPositiveListener { dialog: DialogInterface?, which: Int ->
                mRequestModel?.entranceId?.let {
                    // The device name comes from mRequestModel and may be null.
                    TclRouter.getInstance().build("/bm_config_net/reset_device")
                        .withString("entranceId", it)
                        .withString("deviceName", mRequestModel?.deviceName)
                        .navigation()
                }
                finish()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .show()
    }

    /**
     * These totals are both durations and the keys that updateConfigNetPercent compares to pick
     * its formula.
     */
    private var executeTotalTime2000 = 2000
    private var executeTotalTime1000 = 1000
    var executePerUnit = 100

    /**
     * 开始更新配网进度
     * @param totalTime 总的耗时时间
     * @param perUnit   每次更新的间隔
     * 每1秒或2秒更新一次，中间用线程休眠的时间来掌控
     * */
    private fun updateConfigNetPercent(totalTime: Int, perUnit: Int) {
        // Uses integer division: 2000/100 gives 20 steps and 1000/100 gives 10. The 2000 case
        // shows 90*i/20, so i=1 shows 4% and i=20 shows 90%. The 1000 case shows 90+i, from 91% to
        // 100%. Any other total advances i without updating the label.
        val times = totalTime / perUnit
        var i = 0
        // i is captured once per call. After the first run finishes, each later periodic run sees
        // i equal to times and exits at once.
        executor?.scheduleWithFixedDelay(Runnable {
            while (i < times) {
                // Read on the executor thread. Returning ends only this run, not the schedule.
                if (isBindSuccess) {
                    return@Runnable
                }
                i++
                if (totalTime == executeTotalTime1000) {
                    runOnUiThread {
                        mBinding.tvConfigNetProcess.text =
                            String.format(
                                getString(R.string.iot_connecting),
                                "${90 + i}%"
                            )
                    }
                } else if (totalTime == executeTotalTime2000) {
                    runOnUiThread {
                        mBinding.tvConfigNetProcess.text =
                            String.format(
                                getString(R.string.iot_connecting),
                                (90 * i / times).toString() + "%"
                            )
                    }
                }
                // Sleeping inside the loop paces the steps. The fixed delay only applies between
                // runs of the whole loop.
                Thread.sleep(perUnit.toLong())
            }
        }, 0, perUnit.toLong(), TimeUnit.MILLISECONDS)
    }

    /**
     * Created in initData and shut down in onDestroy; by default a ScheduledThreadPoolExecutor
     * cancels periodic tasks on shutdown.
     */
    var executor: ScheduledExecutorService? = null

    override fun initViewModel() {
        super.initViewModel()
        mViewModel.init(this)
    }

    override fun initView() {
        setToolBarTitle("")
        lyCopyWifiGroup = findViewById(R.id.ly_copy_wifi_group_include)
        // On the copy-Wi-Fi view this returns to the main group. Otherwise it follows the same
        // confirm-or-leave rule as back.
        this.setLeftButtonListener { v ->
            if (isCopyWifiView) {
                mBinding.rlAddDeviceGroup.visibility = View.VISIBLE
                lyCopyWifiGroup?.visibility = View.GONE
                isCopyWifiView = false
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setLeftButtonListener
            }
            if (showCancelFinishDialog()) {
            } else {
                mViewModel.stopConfig()
                finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Opens the reset route with the current product key and finishes. The button is disabled
        // for 800 ms to absorb repeat taps.
        mBinding.btnConfigNetTryAgain.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                mBinding.btnConfigNetTryAgain.isClickable = false
                TclRouter.getInstance()
                    .build("/config/reset_dev")
                    .withString("productKey", mProductKey).withString("parentId", null)
                    .withString("key_entry", "重置设置")
                    .navigation()
                finish()
                mBinding.btnConfigNetTryAgain.postDelayed(Runnable {
                    mBinding.btnConfigNetTryAgain.setClickable(
                        true
                    )
                }, 800)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

    }

    /**
     * Keeps the GATT connection only after a bind success. It then detaches the model, cancels the
     * pending online jump and stops the executor.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isBindSuccess) {
            TLog.d(TAG, "onDestroy: 配网未成功，断开蓝牙连接")
            BleGattController.initInstance(this).disconnect()
        } else {
            TLog.d(TAG, "onDestroy: 配网成功，保持蓝牙连接")
        }
        mViewModel.baseHandler.removeCallbacks(null)
        mViewModel.onUnbind()
        waitOnlineHandler.removeCallbacks(waitRunnable)
        executor?.shutdown()
    }

    override fun onResume() {
        super.onResume()
        TLog.d(TAG, "onResume() currentConfigState:$currentConfigState")
        // Restarts the model with the injected values when it paused because of Bluetooth or
        // network state.
        if (mViewModel.mPauseByBtOrNetWorkState) {
            mViewModel.start(this, mBleMac!!, mBleName!!, mDeviceType ?: "")
        }
    }

    private var bleDialog: AlertDialog? = null
    private var wifiDialog: AlertDialog? = null

    /**
     * Plain Int codes shared with configNetStateData. The values are not contiguous, and
     * freshUIAnimation ignores codes not listed here.
     */
    private class State {
        companion object {
            var NotConnected = 1//蓝牙未连接
            var DeviceConnected = 2//蓝牙已连接
            var DeviceConfFailed = 3//配网失败
            var DeviceConnectFailed = 6
            var DeviceConnectedAndStartToConnectCloud = 7//设备连接云中
            var DeviceConnectSuccessUpdatePercent = 8
            var AddDeviceFailed = 9//添加设备失败
            var UnbindDeviceFailed = 10
            var COPYWIFILAYOUT = 12
            var CannotFindHotSpotDuringAdd = 13
        }
    }
}
