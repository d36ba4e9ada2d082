/*
 * Drives a BLE firmware upgrade for one device and exposes its progress as LiveData.
 * initRepository creates the repositories, setNewVersion records the target, and initBle starts
 * the OTA service and turns its callbacks into LiveData; update, stopPull and updateQ then retry,
 * stop or switch the transfer. jobNotify sends job progress reports and thins IN_PROGRESS reports
 * with a timed flag. All timers run as children of one SupervisorJob scope, so several paths drop
 * every pending timer at once with cancelChildren. Until initRepository runs, each repository call
 * is skipped through the safe call.
 */
package com.obratix.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.controller.AssetFileHelper
import app.controller.AudioFileHelper

import com.obratix.base.BaseViewModel
import com.obratix.repository.IotBleOtaRepository
import com.obratix.repository.SoundbarRepository
import com.obratix.repository.bean.IotOtaUpgradeBean
import com.obratix.repository.bean.NewVersion
import com.obratix.repository.helper.launchAfterDelay
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.model.OtaRepository
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import listener.OtaBleCallback

class IotOtaUpdateProcessVM(application: Application) : BaseViewModel(application) {

    /**
     * Receives 1 from isValid, 127 from onError or the one-hour limit in update, and 100000 once
     * the new version has been saved, whether or not the save succeeded.
     */
    private val _validState = MutableLiveData<Int>()
    private val _processNum = MutableLiveData<Float>()
    private val _updateVersion = MutableLiveData<OtaUpgradeInfo?>()
    private val _updateJobInfo = MutableLiveData<IotOtaUpgradeBean?>()
    private val _isConnectDevice = MutableLiveData<Boolean>()
    private val _version = MutableLiveData<String>()
    private val _currentVersion = MutableLiveData<String>()
    private val _latestVersion = MutableLiveData<NewVersion>()

    /**
     * Length in milliseconds of the window in which repeated IN_PROGRESS reports are skipped;
     * setTimeout replaces it.
     */
    private var mTimeout: Long = 290000

    val validState: LiveData<Int> = _validState.asLiveData()
    val processNum: LiveData<Float> = _processNum.asLiveData()
    val updateVersion: LiveData<OtaUpgradeInfo?> = _updateVersion.asLiveData()
    val updateJobInfo: LiveData<IotOtaUpgradeBean?> = _updateJobInfo.asLiveData()
    val isConnectDevice: LiveData<Boolean> = _isConnectDevice.asLiveData()
    val version: LiveData<String> = _version.asLiveData()
    val currentVersion: LiveData<String> = _currentVersion.asLiveData()
    val latestVersion: LiveData<NewVersion> = _latestVersion.asLiveData()
    /**
     * True while a report window is open, so jobNotify drops further IN_PROGRESS reports until the
     * timer clears it.
     */
    private var mJobNotifyFlag: Boolean = false
    private var mSoundbarRepository: SoundbarRepository? = null // Soundbar related repository

    /**
     * SupervisorJob keeps one failing timer from cancelling the others; because it runs on
     * Dispatchers.Default, its coroutines use postValue rather than value.
     */
    private val mCoroutineScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    private var mRepository: IotBleOtaRepository? = null // IOT related repository

    private var mDeviceId = ""
    private var mNewVersion = ""

    private var mMultiDeviceOtaRepository: OtaRepository? = null

    /**
     * Every call opens a new timer and leaves the earlier ones running, so the flag is cleared by
     * whichever timer ends first.
     */
    private fun setupJobNotifyFlag() {
        mJobNotifyFlag = true
        mCoroutineScope.launch {
            launchAfterDelay(this, mTimeout) {
                mJobNotifyFlag = false
            }
        }
    }

    fun connectBleControl() {
        mRepository?.connectBle()
    }

    /**
     * Loads the OTA job info of the device into [updateJobInfo]
     */
    fun getLocalJob(deviceId: String = "") {
        mRepository?.requestUpgradeBean(
            deviceId,
            object : LoadCallback<IotOtaUpgradeBean> {
                override fun onLoadFailed(e: Throwable?) {
                    _updateJobInfo.value = null
                }

                override fun onLoadSuccess(bean: IotOtaUpgradeBean?) {
                    _updateJobInfo.value = bean
                }
            },
        )
    }

    fun getOtaUpgradeInfo(deviceId: String = "") {
        mRepository?.fetchOtaUpgradeInfo(
            deviceId,
            object : LoadCallback<OtaUpgradeInfo> {
                override fun onLoadFailed(e: Throwable?) {
                    _updateVersion.value = null
                }

                override fun onLoadSuccess(info: OtaUpgradeInfo?) {
                    val version = info?.version ?: ""
                    // Takes the "timeout" entry of the first page only; a missing page, map or key
                    // gives an empty string.
                    val timeout = info?.pages?.firstOrNull()?.map?.get("timeout") ?: ""

                    // The timeout is stored under the version as key in the "ota_time_out" store
                    // only when both strings are non-empty.
                    if (version.isNotEmpty() && timeout.isNotEmpty()) {
                        AppMmkv.get("ota_time_out").setString(version, timeout)
                    }

                    _updateVersion.value = info
                }
            },
        )
    }

    /**
     * Starts the BLE OTA service and forwards its callbacks to the live data
     */
    fun initBle(isTv: Boolean) {
        // Holds the time of the last posted progress; it starts at the moment initBle is called.
        var time = System.currentTimeMillis()
        // Connection watchdog: unless a posted progress event or a mode change cancels this
        // coroutine within 30000 ms, the view is told the device is not connected.
        val job = mCoroutineScope.launch {
            launchAfterDelay(this, 30000L) {
                TLog.d("IotOtaUpdateProcessVM", "initBle....TimeOut")
                _isConnectDevice.postValue(false)
            }
        }

        mRepository?.startOtaService(
            isTv,
            object : OtaBleCallback {
                override fun onProgress(f: Float) {
                    val time2 = System.currentTimeMillis()
                    val time3 = time2 - time
                    // Throttles progress to at most one post per 500 ms. For example, with initBle
                    // at 0 ms, events at 300 and 1000 ms are dropped and events at 600 and 1200 ms
                    // are posted, since time moves to 600 after the first post.
                    if (time3 > 500) {
                        _processNum.postValue(f)
                        _isConnectDevice.postValue(true)
                        job.cancel()
                        time = System.currentTimeMillis()
                    }
                }

                override fun onVersion(s: String?) {
                    s?.let {
                        AudioFileHelper.setSoundbarVersion("$mDeviceId", s)
                        _version.postValue(s)
                    }
                }

                override fun onLatestVersion(version: NewVersion?) {
                    _latestVersion.postValue(version)
                }

                override fun onModeChange(isModeChange: Boolean) {
                    if (isModeChange) {
                        _isConnectDevice.postValue(true)
                        job.cancel()
                    }
                }

                override fun onCurrentVersion(s: String?) {
                    _currentVersion.postValue(s)
                }

                // Relies on setNewVersion having set mDeviceId and mNewVersion first; the version
                // is written locally before the save and written again when the save succeeds.
                override fun sendVersion() {
                    ThreadUtils2.runOnMainThread {
                        AudioFileHelper.setSoundbarVersion(mDeviceId, mNewVersion)

                        mSoundbarRepository?.saveVersion(
                            mDeviceId,
                            mNewVersion,
                            object : LoadCallback<Any> {
                                override fun onLoadFailed(e: Throwable?) {
                                    _validState.value = 100000
                                    TLog.d("mylog", "onLoadFailed...." + e?.message)
                                    e?.printStackTrace()
                                }

                                override fun onLoadSuccess(o: Any?) {
                                    AudioFileHelper.setSoundbarVersion(mDeviceId, mNewVersion)

                                    _validState.value = 100000
                                }
                            },
                        )
                    }
                }

                // Cancels every pending timer in the scope, including the watchdog, the
                // report-window timers and the one-hour limit, then reconnects BLE after 2300 ms.
                override fun isValid() {
                    _validState.postValue(1)
                    mCoroutineScope.coroutineContext.cancelChildren()
                    mCoroutineScope.launch {
                        delay(2300)
                        connectBleControl()
                    }
                }

                // Follows the same cancel-and-reconnect path as isValid but posts 127.
                override fun onError() {
                    _validState.postValue(127)
                    mCoroutineScope.coroutineContext.cancelChildren()
                    mCoroutineScope.launch {
                        delay(2300)
                        connectBleControl()
                    }
                }
            },
        )
    }

    override fun initRepository(owner: LifecycleOwner) {
        mRepository = IotBleOtaRepository(owner)
        mSoundbarRepository = SoundbarRepository(owner)
        mMultiDeviceOtaRepository = OtaRepository(owner)
    }

    /**
     * Reports OTA job progress; 10% and 80% progress events are always sent
     */
    fun jobNotify(params: HashMap<String, Any>) {
        // Only an empty jobId returns early; a missing jobId is null, so the report is still
        // processed.
        if (params["jobId"] == "") {
            return
        }
        // Plain equality on Any means only an Int 10 or 80 matches, not a Long or a String. For a
        // 10% IN_PROGRESS report, this block sends it and opens the window, and the check below
        // then returns, so it goes out once.
        if (params["percentage"] == 10 || params["percentage"] == 80) {
            mRepository?.notifyJobStatus(params)
            setupJobNotifyFlag()
        }

        // While the flag is set, further IN_PROGRESS events are skipped
        if (params["status"] == "IN_PROGRESS") {
            if (mJobNotifyFlag) {
                return
            }
        }

        mRepository?.notifyJobStatus(params)
        // For example, a 50% IN_PROGRESS report with the flag clear is sent and opens the window,
        // and a 60% report that arrives before mTimeout ends is skipped.
        if (params["status"] == "IN_PROGRESS") {
            setupJobNotifyFlag()
        }
    }

    override fun onCleared() {
        mRepository?.disconnectBle()
        // After the scope is cancelled, any later launch on it, such as from a late callback,
        // never runs its body.
        mCoroutineScope.cancel()
    }

    /**
     * Must precede the transfer, because sendVersion and onVersion read mDeviceId and mNewVersion.
     */
    fun setNewVersion(deviceId: String, newVersion: String, mac: String, url: String) {
        mDeviceId = deviceId
        mNewVersion = newVersion
        mRepository?.setOtaTarget(deviceId, newVersion, mac, url)
    }

    fun setTimeout(timeOut: String?) {
        // A null value falls back to "00:05:00", and 10000 ms is subtracted; if the text parses to
        // 300000 ms, mTimeout becomes 290000.
        mTimeout = AssetFileHelper.parseTimeToMillis(timeOut ?: "00:05:00") - 10000
    }

    /**
     * Cancels the pending jobs and stops the OTA transfer with the given reason
     */
    fun stopPull(string: String) {
        // Cancels every pending timer in the scope before the repository stops the transfer with
        // the given reason.
        mCoroutineScope.coroutineContext.cancelChildren()
        mRepository?.stopWithError(string)
    }

    fun updateQ() {
        mRepository?.startOtaMode()
    }

    fun update() {
        mCoroutineScope.launch {
            // Total upgrade limit of 3600000 ms; when reached, it posts 127 and stops the transfer
            // through stopPull.
            launchAfterDelay(this, 3600000L) {
                _validState.postValue(127)
                stopPull("TOTAL_UPGRADE_TIME Delay")
            }
            // Waits 500 ms after arming the limit, then asks the repository to retry the download.
            delay(500L)
            mRepository?.retryDownload()
        }
    }
}
