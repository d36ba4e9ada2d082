/*
 * Runs a soundbar firmware-update screen as a sequence of four panels that are never shown
 * together: version check, Bluetooth connect, updating with progress, and result. loadData reads
 * the device id, MAC, update type and entry source from the intent, then either shows the version
 * panel at once or plays a loading animation while versions are fetched. Observers on the two view
 * models switch panels as version info, job info, connection state, progress and validation codes
 * arrive. mIsNewUpdateType picks one of two flows: the older one fetches a local job and package
 * URL before connecting, the newer one connects directly and calls updateQ. Job status is reported
 * through jobNotify with maps from getJobNotifyParam, and boolean flags plus counter tokens stop
 * stale delayed callbacks from changing the screen.
 */
package com.obratix.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.obratix.R
import com.obratix.databinding.ActivityOtaSoundbarUpdateBinding
import com.obratix.databinding.LayoutOtaSoundbarOtaUpdateBleConBinding
import com.obratix.databinding.LayoutOtaSoundbarOtaUpdateCheckBinding
import com.obratix.databinding.LayoutOtaSoundbarOtaUpdateResultBinding
import com.obratix.databinding.LayoutOtaSoundbarOtaUpdatingBinding
import com.obratix.proxy.BleWifiEncryptionProxy
import com.obratix.repository.BleGattController
import com.obratix.repository.helper.showBluetoothDialog
import com.obratix.repository.helper.showLocationDialog
import com.obratix.view.dialog.UpdateLeaveDialog
import com.obratix.viewmodel.IotOtaUpdateProcessVM
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.LocationSettingUtils
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot.R as IotR
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo
import com.ralsadex.bmiot.utils.DialogUtils
import com.ralsadex.bmiot.viewmodel.SingleDeviceOtaInfoViewModel
import com.ralsadex.bmiot.views.setting.DeviceOtaHistoryActivity
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsoftap.ble.BleClient
import app.appinfo.db.DeviceCache
import app.controller.AudioFileHelper.AudioFileLocations
import app.controller.EventBusHelper
import app.controller.ControllerDataUtil
import app.device.DeviceConfig
import java.util.HashMap

/**
 * The router path lets other screens open this activity by path, as well as through the companion
 * start method with the same extras.
 */
@Route(path = "/ota/update_process_soundbar")
class IotOtaUpdateProcessActivity : BaseActivity<ActivityOtaSoundbarUpdateBinding>(),
    UpdateLeaveDialog.OkClickListener {
    /**
     * Set from the "deviceId" extra in loadData and used for the cache lookup, job reports, the
     * history screen and navigation.
     */
    var mDeviceId = ""
    private var mMac = ""
    /**
     * Job id from updateJobInfo. In the older flow a non-empty value is what lets the
     * isConnectDevice observer react to a connection.
     */
    private var mJodId = ""
    private var mCurrentVersion = ""
    /**
     * Target firmware version. showDefaultUi offers an update only when this is non-empty and
     * differs from mCurrentVersion.
     */
    var mLatestVersion = ""
    /**
     * Package URL taken from the first partition of the update job and passed to setNewVersion.
     */
    private var mUrl = ""
    private var mNewVersionNote = ""
    /**
     * Last accepted progress percentage. exitActivity compares it with 80, and the zero-progress
     * check in showUpdating compares it with 0.
     */
    private var mProcess = 0F
    /**
     * The activity is the dialog's OkClickListener, so confirming the dialog runs onOkClick.
     */
    private val mLeaveDialog: UpdateLeaveDialog by lazy {
        UpdateLeaveDialog(this@IotOtaUpdateProcessActivity, this)
    }
    val mViewModel: IotOtaUpdateProcessVM by lazy {
        activityViewModelProvider.get(IotOtaUpdateProcessVM::class.java)
    }
    private val mSingleDeviceViewModel: SingleDeviceOtaInfoViewModel by lazy {
        activityViewModelProvider.get(SingleDeviceOtaInfoViewModel::class.java)
    }
    /**
     * Read only by the 30 s connect timeout scheduled in showBleConUI.
     */
    private var isConnecting = false
    /**
     * Raised on each connect attempt, so a timeout from an earlier attempt sees a different value
     * and does nothing.
     */
    private var mConnectToken = 0L
    /**
     * Set in loadData from the "updateType" extra through SoundbarCommonUtils.isSBarQH. It selects
     * getLocalJob/update or connectBleControl/updateQ.
     */
    var mIsNewUpdateType = false
    private var device: Device? = null
    /**
     * Raised by loadData's fallback and by every latestVersion emission. For example, loadData
     * holds token 1, an emission makes it 2, and the delayed check sees 1 ≠ 2 and skips.
     */
    var mVersionRequestToken = 0L
    /**
     * Stops showUpdating from scheduling a second 30 s zero-progress check while one is still
     * pending.
     */
    private var mIsTimeCountEnable = false
    /**
     * Once true, exiting sends no FAILED report and SUCC_CODE sends no second SUCCEEDED report. It
     * is also set when the device is already on the latest version.
     */
    private var mIsSucceed = false
    /**
     * Set by showUpdating and cleared by showResultUI or a null latestVersion. While true,
     * connection changes are ignored and leaving may require confirmation.
     */
    private var mIsUpdating = false
    fun exitActivity() {
        binding.llCheckVersion.lvCheck.cancelAnimation()

        // During an update at or below 80 percent the leave dialog is shown instead of closing. At
        // 81 or above the screen closes directly.
        if (mIsUpdating && mProcess <= 80f) {
            mLeaveDialog.show()
        } else {
            // showResultUI shows the two-button row only for a failed update and hides it on
            // success. So the DeviceConfig flag is true when leaving from a failure screen.
            if (binding.clResult.clBtTwo.visibility == View.VISIBLE) {
                EventBusHelper.post(DeviceConfig(false,mDeviceId,true))
            }else {
                EventBusHelper.post(DeviceConfig(false,mDeviceId,false))
            }
            // Any exit before success reports the job FAILED with error code 302, including exits
            // from the version or connect panels.
            if (!mIsSucceed) {
                mViewModel.jobNotify(
                    getJobNotifyParam(
                        "FAILED",
                        "ExitView",
                        errorCode = 302
                    )
                )
            }
            finish()
        }
    }

    /**
     * Builds the jobNotify payload. A device missing from the cache gives empty productKey and
     * msgId. The single "system" partition carries currentVersion, which the success reports
     * replace with mLatestVersion.
     */
    private fun getJobNotifyParam(
        status: String,
        description: String,
        percentage: Int = 0,
        errorCode: Int = 100,
        currentVersion: String = mCurrentVersion
    ): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("productKey", device?.productKey ?: "")
            put("deviceId", mDeviceId)
            put("jobId", mJodId)
            put("percentage", percentage)
            put("status", status)
            // The step field is always sent as 0.
            put("step", 0)
            put("errorCode", errorCode)
            put("description", description)
            put("msgId", device?.masterId ?: "")
            put(
                "partitions",
                listOf(
                    DeviceMultiOtaInfo.Partition().apply {
                        setName("system")
                        setVersion(currentVersion)
                    }
                )
            )
        }
    }

    fun goToDeviceControlActivity() {
        // Navigation happens only when the device was found in the cache, but exitActivity runs
        // either way.
        device?.let { device ->
            TclRouter.getInstance()
                .build("/soundbar/soundbarX937U")
                .withString("ble_product_key", device.productKey)
                .withString("ble_deviceId", mDeviceId)
                .withString("ble_device_type", device.deviceType)
                .withString("ble_device_name", device.deviceName)
                .withString("ble_nickname", device.nickName)
                .withString("ble_ssid", device.ssid)
                .withString("ble_mac", mMac)
                .withString("ble_bind_time", device.bindTime ?: "")
                .withString("ble_local_name", device.getLocationName())
                .navigation()
        }
        // Both callers are result or up-to-date buttons where mIsUpdating is false, so this path
        // closes the screen rather than showing the leave dialog.
        exitActivity()
    }

    fun initBle() {
        // If location services are off, a settings dialog is shown and nothing else happens; the
        // user has to tap again after enabling them.
        if (!LocationSettingUtils.isLocationEnabled(this)) {
            showLocationDialog(this)
            return
        }
        requestBlePermissions()
    }

    private fun onBackArrowClick() = exitActivity()

    private fun requestBlePermissions() {
        // Once granted: with Bluetooth off a dialog is shown, otherwise the connect panel opens.
        // When the device-feature check passes, location permission is requested first.
        PermissionRequester.requestBluetooth(this,
            allow = {
                if (!BleClient.getInstance().blueToothEnabled()) {
                    showBluetoothDialog(this)
                } else if (PermissionRequester.isDeviceFeatureEnabled()) {
                    PermissionRequester.requestLocation(this, { showBleConUI() })
                } else {
                    showBleConUI()
                }
            },
            onDenied = { showLocationDialog(this,true) },
            onCancel = { showLocationDialog(this,true) })
    }

    /**
     * 各阶段只显示一个Group,避免view叠加在一起
     */
    fun setViewGroupVisible(binding: ViewBinding?) {
        this.binding.clUpdating.clUpdating.visibility = View.GONE
        this.binding.clResult.clResult.visibility = View.GONE
        this.binding.llCheckVersion.llCheckVersion.visibility = View.GONE
        this.binding.llBleCon.llBleCon.visibility = View.GONE
        when (binding) {
            is LayoutOtaSoundbarOtaUpdateBleConBinding -> {
                binding.llBleCon.visibility = View.VISIBLE
            }

            is LayoutOtaSoundbarOtaUpdateCheckBinding -> {
                binding.llCheckVersion.visibility = View.VISIBLE
            }

            is LayoutOtaSoundbarOtaUpdatingBinding -> {
                binding.clUpdating.visibility = View.VISIBLE
            }

            is LayoutOtaSoundbarOtaUpdateResultBinding -> {
                binding.clResult.visibility = View.VISIBLE
            }
        }
    }

    /**
     * ble设备连接失败
     */
    private fun showBleConErrorUI() {
        // While the connect animation still runs, this waits 250 ms, cancels it and calls itself
        // again. The second call finds it stopped and goes on.
        if (binding.llBleCon.lvCon1.isAnimating) {
            ThreadUtils2.runOnMainThreadDelayed(250) {
                binding.llBleCon.lvCon1.cancelAnimation()
                showBleConErrorUI()
            }
            return
        }
        isConnecting = false
        setViewGroupVisible(binding.llBleCon)
        binding.llBleCon.clConFail.visibility = View.VISIBLE
        binding.llBleCon.clBleCon.visibility = View.GONE
        // The left button returns to the version panel. The right button retries through initBle,
        // which repeats the location and permission checks.
        binding.llBleCon.btConLeft.clickWithDebounce {
            setViewGroupVisible(binding.llCheckVersion)
        }
        binding.llBleCon.btConRight.clickWithDebounce { initBle() }
    }

    /**
     * ble连接设备中
     */
    fun showBleConUI() {
        binding.llCheckVersion.lvCheck.cancelAnimation()
        setViewGroupVisible(binding.llBleCon)
        // The 30 s timeout only reports failure if isConnecting is still set and no later attempt
        // has started. showUpdating, showResultUI and showBleConErrorUI all clear it.
        val connectToken = ++mConnectToken
        ThreadUtils2.runOnMainThreadDelayed(30000) {
            if (isConnecting && connectToken == mConnectToken) {
                showBleConErrorUI()
            }
        }
        binding.llBleCon.clConFail.visibility = View.GONE
        binding.llBleCon.clBleCon.visibility = View.VISIBLE
        // The animation loops until a later panel's deferral logic cancels it.
        binding.llBleCon.lvCon1.setAnimation("ota_lock_ota.json")
        binding.llBleCon.lvCon1.repeatCount = LottieDrawable.INFINITE
        binding.llBleCon.lvCon1.playAnimation()
        isConnecting = true
        // In the older flow, getLocalJob's result arrives in the updateJobInfo observer, which
        // then connects. The newer flow connects here directly.
        if (!mIsNewUpdateType) {
            mViewModel.getLocalJob(mDeviceId)
        } else {
            mViewModel.connectBleControl()
        }
    }

    fun showDefaultUi() {
        // Same 250 ms deferral as the connect panel, so a running check animation is stopped
        // before the panel is rebuilt.
        if (binding.llCheckVersion.lvCheck.isAnimating) {
            ThreadUtils2.runOnMainThreadDelayed(250) {
                binding.llCheckVersion.lvCheck.cancelAnimation()
                TLog.d("[OTA] $TAG", "showDefaultUi in showDefaultUi after delay 250ms")
                showDefaultUi()
            }
            return
        }
        TLog.d("[OTA] $TAG", "showDefaultUi 真正的显示默认UI")
        setViewGroupVisible(binding.llCheckVersion)
        binding.llCheckVersion.lvCheck.setAnimation("ota_check_has_new.json")
        binding.llCheckVersion.lvCheck.repeatCount = 0
        binding.llCheckVersion.lvCheck.playAnimation()
        binding.llCheckVersion.btnCheckBottom.visibility = View.VISIBLE
        binding.llCheckVersion.tvOtaVersion.text = mCurrentVersion
        // The comparison is plain string inequality, not ordering. Latest "1.0" against current
        // "1.1" still counts as a new version. When they match, mIsSucceed is set so exiting
        // reports no failure.
        if (mLatestVersion.isNotEmpty() && mLatestVersion != mCurrentVersion) {
            // 有新版本可以进行升级
            binding.llCheckVersion.tvOtaNewVersion.visibility = View.VISIBLE
            binding.llCheckVersion.tvOtaNewVersion.text = mLatestVersion
            binding.llCheckVersion.tvCheckState.text = "检测到新版本"
            binding.llCheckVersion.rlCheckIotInfoTips.rlIotOtaInfo.visibility = View.VISIBLE
            binding.llCheckVersion.rlCheckIotInfoTips.tvVersion.text =
                String.format(
                    getString(R.string.iot_firmware_update_content_info),
                    mLatestVersion
                )
            binding.llCheckVersion.rlCheckIotInfoTips.tvOtaNote.text =
                String.format("更新内容：\n%s", mNewVersionNote)
            binding.llCheckVersion.btnCheckBottom.clickWithDebounce {
                initBle()
            }
            binding.llCheckVersion.btnCheckBottom.text = "靠近升级"
        } else {
            // 已经是最新版本,无法升级
            mIsSucceed = true
            binding.llCheckVersion.tvCheckState.text = "已升级最新版本"
            binding.llCheckVersion.btnCheckBottom.text = "查看设备"
            binding.llCheckVersion.btnCheckBottom.clickWithDebounce {
                goToDeviceControlActivity()
            }
        }
        // The timeout is stored per version, keyed by the latest version string, and is handed to
        // the view model each time this panel is drawn.
        val timeout = AppMmkv.get("ota_time_out").getString(mLatestVersion)
        TLog.d("[OTA] $TAG", "setTimeout in showDefaultUi, timeout[$timeout")
        mViewModel.setTimeout(timeout)
    }


    /**
     * Shown while versions are unknown. It hides the release-info block and loops the check
     * animation.
     */
    private fun showLoadingUi() {
        setViewGroupVisible(binding.llCheckVersion)
        binding.llCheckVersion.tvOtaVersion.text = mCurrentVersion
        binding.llCheckVersion.rlCheckIotInfoTips.rlIotOtaInfo.visibility = View.GONE
        binding.llCheckVersion.lvCheck.apply {
            setAnimation("ota_check_ing.json")
            // -1 is the infinite repeat count, so the loop runs until showDefaultUi cancels it.
            repeatCount = -1
            playAnimation()
        }
    }

    private fun showResultUI(isSuccess: Boolean) {
        setViewGroupVisible(binding.clResult)
        // On success a single button leads to device control and the effect view gets state 3. On
        // failure a retry/leave pair is shown with state 4.
        if (isSuccess) {
            binding.clResult.tvResultOtaBigTips.text =
                String.format(getString(R.string.ota_update_success), "V $mLatestVersion")
            binding.clResult.resultBtBottom.visibility = View.VISIBLE
            binding.clResult.tvResultOtaUpdateTips.visibility = View.GONE
            binding.clResult.clBtTwo.visibility = View.GONE
            binding.clResult.resultDynamicEffectsView.setSate(3)
            binding.clResult.resultBtBottom.clickWithDebounce {
                goToDeviceControlActivity()
            }
        } else {
            // In the newer flow, a lost GATT link gets a connection-lost message. "XXX" is
            // replaced by the nickname, then the device name, then nothing.
            if (!BleGattController.getInstance().bleConnected && mIsNewUpdateType) {
                binding.clResult.tvResultOtaBigTips.text =
                    getString(R.string.soundbar_connection_lost)
                    .replace("XXX", device?.nickName ?: (device?.deviceName ?: ""))
                binding.clResult.tvResultOtaUpdateTips.visibility = View.GONE
            } else {
                binding.clResult.tvResultOtaBigTips.text =
                    getString(R.string.ota_update_fail_retry_later)
                binding.clResult.tvResultOtaUpdateTips.visibility =
                    View.VISIBLE
            }
            binding.clResult.resultBtBottom.visibility = View.GONE
            binding.clResult.clBtTwo.visibility = View.VISIBLE
            binding.clResult.resultDynamicEffectsView.setSate(4)
            // Retry resets BLE in the view model before running the location and permission checks
            // again.
            binding.clResult.btRight.clickWithDebounce {
                mViewModel.initBle(mIsNewUpdateType)
                initBle()
            }

            binding.clResult.btLeft.clickWithDebounce {
                exitActivity()
            }
        }
        // Clearing both flags lets the connection observer react again and makes leaving skip the
        // confirmation dialog.
        mIsUpdating = false
        isConnecting = false
    }

    private fun showUpdating() {
        // Defers like showBleConErrorUI until the connect animation has been cancelled.
        if (binding.llBleCon.lvCon1.isAnimating) {
            ThreadUtils2.runOnMainThreadDelayed(250) {
                binding.llBleCon.lvCon1.cancelAnimation()
                TLog.d("[OTA] $TAG", "showUpdating in showUpdating after delay 250ms")
                showUpdating()
            }
            return
        }

        TLog.d(
            "[OTA] $TAG",
            "showUpdating 真正的显示升级中, isTimeCountEnable[$mIsTimeCountEnable], isNewUpdateType[$mIsNewUpdateType]"
        )
        // Newer flow only. If progress is still exactly 0 after 30 s, an error is shown and the
        // run is marked not succeeded. Any value above 0, such as 5, prevents this.
        if (!mIsTimeCountEnable && mIsNewUpdateType) {
            mIsTimeCountEnable = true
            ThreadUtils2.runOnMainThreadDelayed(30000) {
                mIsTimeCountEnable = false
                if (mProcess == 0F) {
                    TLog.d("[OTA] $TAG", "showError in showUpdating after delay 30m")
                    showError()
                    mIsSucceed = false
                }
            }
        }
        isConnecting = false
        // The update starts before the panel is drawn. Progress then arrives through processNum.
        if (mIsNewUpdateType) {
            mViewModel.updateQ()
        } else {
            mViewModel.update()
        }
        setViewGroupVisible(binding.clUpdating)
        binding.clUpdating.updatingDynamicEffectsView.setSate(1)
        binding.clUpdating.updatingDynamicEffectsView.setTips(getString(R.string.ota_updating_new_version))
        binding.clUpdating.updatingDynamicEffectsView.setProgress(0)
        binding.clUpdating.rlUpdatingIotInfoTips.tvOtaNote.text =
            String.format("更新内容：\n%s", mNewVersionNote)
        binding.clUpdating.rlUpdatingIotInfoTips.tvVersion.text =
            String.format(getString(R.string.iot_firmware_update_content_info), mLatestVersion)
        mIsUpdating = true
        // mIsUpdating is already true here, so later progress values do not call showUpdating
        // again.
        mViewModel.jobNotify(getJobNotifyParam("STARTED", "start upgrade"))
    }

    override fun initBinding(){
    }
    /**
     * The back arrow goes through exitActivity like the system back button. The right icon opens
     * the update history for mDeviceId.
     */
    override fun initTitle() {
        super.initTitle()
        val build = TitleBean.Build.newBuild()
            .setBgColor(Color.TRANSPARENT)
            .setMainTitle(getString(R.string.iot_firmware_update_profile_title))
            .setLeftDrawableId(R.mipmap.title_back_black)
            .setLeftListener {
                onBackArrowClick()
            }
            .setRightDrawableId(IotR.drawable.ic_iot_ota_history)
            .setRightListener {
                DeviceOtaHistoryActivity.start(this@IotOtaUpdateProcessActivity, mDeviceId)
            }
            .setViewLineVisibility(View.GONE)
            .build()
        toolbarViewModel.titleLiveData?.value = build
    }

    /**
     * Both view models receive the activity before observers are attached. The keep-screen-on flag
     * set here is cleared in onDestroy.
     */
    override fun initViewModel() {
        mViewModel.init(this)
        mSingleDeviceViewModel.init(this)
        // ota升级中,屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mViewModel.processNum.observe(this) { newProcess ->
            if (!TLog.isFormal) {
                TLog.d("[OTA] $TAG", "processNum.onObserve, mProcess[$mProcess], newProcess[$newProcess]")
            }
            // A value is accepted only if it rises or is at most 10. With mProcess at 50, a new 45
            // is dropped, while 8 is accepted as a restart.
            if (newProcess > mProcess || newProcess <= 10f) {
                // 避免进度条来回波动
                if (!mIsUpdating) {
                    TLog.d("[OTA] $TAG", "processNum.onObserve, showUpdating")
                    showUpdating()
                }
                // The first accepted value also opens the updating panel if needed. Every accepted
                // value is reported IN_PROGRESS with error code 404.
                binding.clUpdating.updatingDynamicEffectsView.setProgress(newProcess.toInt())
                mProcess = newProcess
                mViewModel.jobNotify(
                    getJobNotifyParam(
                        "IN_PROGRESS",
                        "ota in progress",
                        percentage = newProcess.toInt(),
                        errorCode = 404
                    )
                )
            }
        }

        // Only the field is updated here; the text view keeps its old value until a panel redraws
        // it.
        mViewModel.version.observe(this) { version -> mCurrentVersion = version }

        // Older flow only. showDefaultUi runs whether or not info arrived, so a null result shows
        // both the error dialog and the version panel.
        mSingleDeviceViewModel.deviceOtaInfoLiveData.observe(this) { deviceOtaInfo ->
            if (mIsNewUpdateType) {
                return@observe
            }
            if (deviceOtaInfo == null) {
                DialogUtils.showVersionErrorDialog(this) { exitActivity() }
            } else {
                deviceOtaInfo.firmwareVersion?.main?.let {
                    AudioFileLocations.saveCurrentVersion(mDeviceId, it)
                    mCurrentVersion = it
                }
                // The target version comes from the first partition of the new version. A missing
                // new version leaves it empty, which reads as up to date.
                mLatestVersion = deviceOtaInfo.newVersion?.partitions?.get(0)?.version ?: ""
                mNewVersionNote = deviceOtaInfo.newVersion?.releaseNote ?: ""
            }
            if (!TLog.isFormal) {
                TLog.d(
                    "[OTA] $TAG",
                    "deviceOtaInfoLiveData.onObserve, showDefaultUi, 获取升级信息[${deviceOtaInfo != null}]" +
                        ", latestVersion[$mLatestVersion], newVersionNote[$mNewVersionNote]"
                )
            }
            showDefaultUi()
        }

        mViewModel.updateJobInfo.observe(this) { updateJob ->
            updateJob?.run {
                // The first partition's URL becomes the package URL. It is passed to the view
                // model before connectBleControl, which starts the connection.
                mJodId = jobId
                mUrl = partitions[0].url
                if (!TLog.isFormal) {
                    TLog.d(
                        "[OTA] $TAG",
                        "updateJobInfo.onObserve, setNewVersion, mJodId[$mJodId], mac[$mMac]"
                    )
                }
                mViewModel.setNewVersion(mDeviceId, mLatestVersion, mMac, mUrl)
                mViewModel.connectBleControl()
            }
            // No job means no update can run, so a version query is sent over GATT and the failure
            // panel is shown.
            updateJob ?: run {
                BleGattController.getInstance().sendBytes(ControllerDataUtil.buildGetVersion())
                TLog.d("[OTA] $TAG", "updateJobInfo.onObserve, showResultUI(false)")
                showResultUI(false)
            }
        }
        mViewModel.validState.observe(this) {
            when (it) {
                // package_validity
                1 -> {
                    // Code 1: the package is reported valid, success is shown and SUCCEEDED is
                    // reported with the latest version as current.
                    TLog.d("[OTA] $TAG", "validState.onObserve, package_validity, showResultUI(true)")
                    showResultUI(true)
                    mViewModel.jobNotify(
                        getJobNotifyParam(
                            currentVersion = mLatestVersion,
                            status = "SUCCEEDED",
                            description = "all ota success",
                            errorCode = 200,
                            percentage = 100
                        )
                    )
                    mIsSucceed = true
                }

                // Error_Code
                127 -> {
                    // Code 127 reports FAILED with error 302 and shows the failure panel.
                    mViewModel.jobNotify(
                        getJobNotifyParam(
                            "FAILED",
                            "0x7F",
                            errorCode = 302
                        )
                    )
                    TLog.d("[OTA] $TAG", "validState.onObserve, Error_Code, showResultUI(false)")
                    showResultUI(false)
                    mIsSucceed = false
                    // Resetting to 0 lets the next attempt's first value pass the rising check,
                    // for example 15 after a failure at 60.
                    mProcess = 0.0f
                }

                // SUCC_CODE
                100000 -> {
                    // Code 100000 reports SUCCEEDED only if code 1 has not already done so, then
                    // broadcasts DeviceConfig(true). All other codes are ignored.
                    if (!mIsSucceed) {
                        mViewModel.jobNotify(
                            getJobNotifyParam(
                                currentVersion = mLatestVersion,
                                status = "SUCCEEDED",
                                description = "all ota success",
                                errorCode = 200,
                                percentage = 100
                            )
                        )
                    }
                    TLog.d("[OTA] $TAG", "validState.onObserve, SUCC_CODE, showResultUI(true)")
                    showResultUI(true)
                    mIsSucceed = true
                    EventBusHelper.post(DeviceConfig(true))
                }

                else -> {
                    if (!TLog.isFormal) {
                        TLog.d("[OTA] $TAG", "validState.onObserve, validState[$it], doNothing")
                    }
                }
            }
        }
        // Connection changes during an update are ignored, so a drop mid-update is handled through
        // validState or the zero-progress check instead.
        mViewModel.isConnectDevice.observe(this) { isConnected ->
            if (mIsUpdating) {
                return@observe
            }
            val isVisible4clResult = binding.clResult.clResult.visibility == View.VISIBLE
            val isVisible4llBleCon = binding.llBleCon.llBleCon.visibility == View.VISIBLE
            // Because && binds tighter than ||, this acts when the result panel is hidden and a
            // job id exists, or when the connect panel is up in the newer flow.
            if ((!isVisible4clResult && mJodId.isNotEmpty()
                        || isVisible4llBleCon && mIsNewUpdateType)
            ) {
                if (isConnected) {
                    TLog.d("[OTA] $TAG", "isConnectDevice.onObserve, showUpdating")
                    showUpdating()
                } else {
                    TLog.d("[OTA] $TAG", "isConnectDevice.onObserve, showBleConErrorUI")
                    showBleConErrorUI()
                }
            } else {
                if (!TLog.isFormal) {
                    TLog.d(
                        "[OTA] $TAG", "isConnectDevice.onObserve, doNothing, " +
                            "isVisible4clResult[$isVisible4clResult], isVisible4llBleCon[$isVisible4llBleCon], " +
                            "mJodId[$mJodId], isNewUpdateType[$mIsNewUpdateType]"
                    )
                }
            }
        }
        // Null values are skipped. Otherwise the view-model version replaces the stored one and is
        // shown at once.
        mViewModel.currentVersion.observe(this) {
            it?.run {
                mCurrentVersion = it
                binding.llCheckVersion.tvOtaVersion.text = mCurrentVersion
            }
        }
        // Every emission raises the token, so loadData's 30 s fallback never overrides a real
        // answer.
        mViewModel.latestVersion.observe(this) {
            ++mVersionRequestToken
            // tvOtaNewVersion is only filled in showDefaultUi's new-version branch. After a null
            // or same-version answer it stays empty, so later emissions are still handled.
            if (binding.llCheckVersion.tvOtaNewVersion.text.isEmpty()) {
                // 避免多次调用,需要判断下原来的View是否为空. view不为空, 即代表已经被设置过值且已经进入过showDefaultUi了
                if (it == null) {
                    // A null answer clears the target and release note, so showDefaultUi takes the
                    // up-to-date branch.
                    mNewVersionNote = ""
                    mLatestVersion = ""
                    mIsUpdating = false
                    TLog.d("[OTA] $TAG", "latestVersion.onObserve, latestVersion is null")
                }
                it?.run {
                    mLatestVersion = it.version ?: ""
                    mNewVersionNote = it.releaseNote ?: ""
                    if (!TLog.isFormal) {
                        TLog.d(
                            "[OTA] $TAG", "latestVersion.onObserve, " +
                                "setNewVersion, latestVersion[$mLatestVersion], newVersionNote[$mNewVersionNote]"
                        )
                    }
                    mViewModel.setNewVersion(mDeviceId, mLatestVersion, mMac, mUrl)
                }
                TLog.d("[OTA] $TAG", "latestVersion.onObserve, showDefaultUi")
                showDefaultUi()
            } else if (!TLog.isFormal) {
                TLog.d(
                    "[OTA] $TAG", "latestVersion.onObserve, " +
                        "tvOtaNewVersion[${binding.llCheckVersion.tvOtaNewVersion.text}]], doNothing"
                )
            }
        }
    }

    /**
     * showSuccess comes first. The GATT controller and data utility are initialised before any
     * observer or view-model call can use them.
     */
    override fun loadData() {
        showSuccess()
        BleGattController.initInstance(this)
        ControllerDataUtil.init(this)
        // Extras that are missing keep their field defaults. The device may be absent from the
        // cache, leaving device null.
        intent.getStringExtra("deviceId")?.run { mDeviceId = this }
        intent.getStringExtra("mac")?.run { mMac = this }
        intent.getStringExtra("updateType")?.run { mIsNewUpdateType = SoundbarCommonUtils.isSBarQH(this) }
        device = DeviceCache.getInstance().findDeviceById(mDeviceId)
        // The version saved earlier for this device is shown until a fresher value arrives.
        mCurrentVersion = AudioFileLocations.getCurrentVersion(mDeviceId)
        val from = intent.getIntExtra("from", 0)
        if (!TLog.isFormal) {
            TLog.d(
                "[OTA] $TAG",
                "loadData, setNewVersion, latestVersion[$mLatestVersion], deviceId[$mDeviceId], " +
                    "mac[$mMac], isNewUpdateType[$mIsNewUpdateType], from[$from], currentVersion[$mCurrentVersion]"
            )
        }
        // Called before any target version or URL is known. The job observer and latestVersion
        // observer call it again with real values.
        mViewModel.setNewVersion(mDeviceId, mLatestVersion, mMac, mUrl)
        mViewModel.initBle(mIsNewUpdateType)
        // from == 1 with a known current version uses the versions passed in by the caller and
        // skips any fetch.
        if (from == 1 && mCurrentVersion.isNotEmpty()) {
            intent.getStringExtra("newVersion")?.run { mLatestVersion = this }
            intent.getStringExtra("releaseNotes")?.run { mNewVersionNote = this }
            if (!TLog.isFormal) {
                TLog.d(
                    "[OTA] $TAG",
                    "showDefaultUi in loadData, latestVersion[$mLatestVersion], newVersionNote[$mNewVersionNote]"
                )
            }
            showDefaultUi()
        } else {
            TLog.d("[OTA] $TAG", "showLoadingUi in loadData")
            showLoadingUi()
            // The newer flow waits for latestVersion. If nothing has arrived after 30 s and the
            // screen is still open, the version panel is shown with an empty target.
            if (mIsNewUpdateType) {
                val currentToken = ++mVersionRequestToken
                ThreadUtils2.runOnMainThreadDelayed(30000) {
                    if (currentToken == mVersionRequestToken
                        && !this.isFinishing && !this.isDestroyed
                        && mLatestVersion.isEmpty()
                    ) {
                        TLog.d("[OTA] $TAG", "showDefaultUi in loadData after 30s")
                        showDefaultUi()
                    }
                }
            } else {
                mSingleDeviceViewModel.requestDeviceOtaInfo(mDeviceId)
            }
        }
    }

    /**
     * Back presses follow the same path as the title arrow, including the leave dialog during an
     * update.
     */
    override fun onBackPressed() {
        exitActivity()
    }

    /**
     * Runs before super.onCreate. If it redirects, finish is already requested when the base class
     * builds the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        judgeJumpWifiSetting()
        super.onCreate(savedInstanceState)
    }

    /**
     * Releases the keep-screen-on flag added in initViewModel.
     */
    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
        TLog.i("[OTA] $TAG", "IotUpdateProgressActivity.onDestroy..")
    }

    companion object {
        const val UPDATE_INIT = 0
        const val UPDATING = 1

        /**
         * The product key is sent as "updateType", which loadData turns into the choice between
         * the old and new flow.
         */
        fun start(context: Context, deviceId: String, mac: String, pk: String, from: Int? = 0) {
            val intent = Intent(context, IotOtaUpdateProcessActivity::class.java)
                .putExtra("deviceId", deviceId)
                .putExtra("mac", mac)
                .putExtra("from", from)
                .putExtra("updateType", pk)
            context.startActivity(intent)
        }
    }

    /**
     * A confirmed leave always reports FAILED. Unlike exitActivity, it also stops polling and
     * disconnects and clears the GATT device before finishing.
     */
    override fun onOkClick() {
        TLog.d("[OTA] $TAG", "onOkClick, 停止升级")
        mViewModel.jobNotify(
            getJobNotifyParam(
                "FAILED",
                "ExitView",
                errorCode = 302
            )
        )
        mLeaveDialog.dismiss()
        mViewModel.stopPull("dialog confirm onOkClick")
        BleGattController.getInstance().disconnect()
        EventBusHelper.post(DeviceConfig(false,mDeviceId,true))
        BleGattController.getInstance().clearDevice()
        finish()
    }

    /**
     * Returning to the screen, for example from a system settings page, re-initialises BLE for the
     * current flow.
     */
    override fun onRestart() {
        super.onRestart()
        mViewModel.initBle(mIsNewUpdateType)
    }

    private fun judgeJumpWifiSetting() {
        if (BleWifiEncryptionProxy.isConnected() && !BleWifiEncryptionProxy.isWifiConnected()) {
            // When the BLE link is up but the device has no Wi-Fi, the original extras plus two
            // flags go to the network-config route with no transition, and this screen finishes.
            val extra = intent.extras?.apply {
                putBoolean("isSupport5GWifi", BleWifiEncryptionProxy.isSupports5GWifi())
                putBoolean("isJumpOTAPage", true)
            }
            TclRouter.getInstance()
                .build("/soundbar/config_net")
                .with(extra)
                .withTransition(0, 0)
                .navigation()
            finish()
        }
    }
}

/**
 * Runs the action on click and keeps the view unclickable for the given time to ignore repeated taps.
 */
private fun View.clickWithDebounce(delay: Long = 800L, action: () -> Unit) {
    setOnClickListener {
        // Clicks are disabled before the action runs, so taps during the action or the next 800 ms
        // (by default) are ignored.
        isClickable = false
        action()
        postDelayed({ isClickable = true }, delay)
    }
}
