/*
 * Runs a Wi-Fi provisioning session over Bluetooth and publishes its progress through LiveData for
 * a screen to observe. startConfigProcess stamps the start time, arms a 40 s timeout job, emits
 * the first steps and sends the serialized credentials through BleWifiEncryptionProxy. The
 * callback registered by initWifiStatusCallback then advances the steps or ends the session. Each
 * ending path cancels the timeout job and unregisters the callback before it emits success or
 * failure, and success also stores the credentials. Separately, checkBleSignalStrength polls the
 * remote RSSI every 2 s and flags a weak signal, and onCleared tears all of this down.
 */
package com.obratix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.obratix.proxy.BleWifiEncryptionProxy
import com.obratix.proxy.ProxyCallback
import com.obratix.proxy.bean.Credentials
import com.obratix.repository.BleGattController
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.liblog.TLog
import com.ralsadex.tsmart.confignet.bean.ConfigureProcessStateBean
import com.ralsadex.tsmart.confignet.bean.ConfigureProgressStatus
import com.ralsadex.tsmart.confignet.bean.WifiEntity
import com.ralsadex.tsmart.confignet.util.SavedWifiStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * @Desc: 配网页面的viewModel
 */
class ConfiguringViewModel : ViewModel() {
    /**
     * Set in startConfigProcess and read by saveSucWifi on success. It is cleared to null when the
     * ViewModel is cleared.
     */
    private var credentials: Credentials? = null

    // 持有 wifiStatusCallback 的引用
    private var wifiStatusCallback: ProxyCallback? = null

    // 配网计时器
    private var configStartTime = 0L
    /**
     * Timeout job from startConfigTimeoutCoroutine. It is null whenever no timer is armed.
     */
    private var configTimeoutJob: Job? = null
    private var rssiTimerJob: Job? = null
    /**
     * Built on first access with the application context.
     */
    private val bluetoothController by lazy { BleGattController.initInstance(BaseApplication.getInstance()) }

    // 使用全局常量定义超时时间（单位：毫秒）
    companion object {
        private const val TAG = "ConfiguringViewModel"
        /**
         * RSSI value; a reading strictly below -80 counts as weak.
         */
        private const val WEAK_BLUETOOTH_THRESHOLD = -80
        /**
         * Shared by the timeout coroutine and the elapsed-time check in
         * checkConfigTimeAndNavigateToFailed, so both give up at the same 40 000 ms.
         */
        private const val CONFIG_TIMEOUT_THRESHOLD = 40000L
    }

    // 配网过程数据源 使用私有的 MutableLiveData 作为内部数据源
    private val _configStepLiveData = MutableLiveData<ConfigureProcessStateBean>()

    /**
     * 外部观察者使用的 LiveData
     */
    val configStepLiveData = _configStepLiveData

    // 使用私有的 MutableLiveData 作为内部数据源
    private val _configSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * 外部观察者使用的 LiveData
     */
    val configSuccessLiveData = _configSuccessLiveData

    // 使用私有的 MutableLiveData 作为内部数据源
    private val _configFailedLiveData = MutableLiveData<Boolean>()

    /**
     * 外部观察者使用的 LiveData
     */
    val configFailedLiveData = _configFailedLiveData

    // 使用私有的 MutableLiveData 作为内部数据源
    private val _bleSignalWeakLiveData = MutableLiveData<Boolean>()

    /**
     * 外部观察者使用的 LiveData
     */
    val bleSignalWeakLiveData = _bleSignalWeakLiveData


    // 使用私有的 MutableLiveData 作为内部数据源
    private val _configProgressStepLiveData = MutableLiveData<Int>()

    /**
     * 外部观察者使用的 LiveData
     */
    val configProgressStepLiveData = _configProgressStepLiveData


    /**
     * Coarse step counter for observers. It is only ever set to 3, once the device has accepted
     * the Wi-Fi data.
     */
    private fun updateConfigProgressStep(step: Int) {
        _configProgressStepLiveData.value = step
    }

    /**
     * 配网过程(更新数据源)
     * @param stateId 配网步骤 1-连接设备蓝牙 2-向设备传输Wi-Fi信息 4-设备联网
     * @param processText 步骤文本
     * @param progressStatus 步骤状态
     * @param helpTxt 帮助文本
     */
    private fun updateConfigStep(
        stateId: Int,
        processText: String,
        progressStatus: ConfigureProgressStatus,
        helpTxt: String = ""
    ) {
        // A fresh bean is built for each emission, so an object that observers already received is
        // not changed afterwards.
        val configureProcessStateBean = ConfigureProcessStateBean()
        configureProcessStateBean.stateId = stateId
        configureProcessStateBean.processText = processText
        configureProcessStateBean.processHelpText = helpTxt
        configureProcessStateBean.progressStatus = progressStatus
        // Setting value requires the main thread. handleConfigTimeout reads this value back to
        // learn the current step.
        _configStepLiveData.value = configureProcessStateBean
    }

    /**
     * 检查蓝牙信号强度
     */
    fun checkBleSignalStrength() {
        // The listener is registered before the cached reading is checked, so both pushed readings
        // and the immediate one below feed dealRssiValue.
        bluetoothController.addRssiListener(rssiListener)
        dealRssiValue(bluetoothController.rssi)
        /**
         * 开启轮询，每隔2秒访问一次
         */
        startRssiTimer()
    }


    /**
     * Held in a field so that stopConfigProcess can remove the same instance.
     */
    private val rssiListener = BleGattController.RssiListener2 { rssi ->
        TLog.d(TAG, "onReadRemoteRssi:$rssi")
        dealRssiValue(rssi)
    }

    private fun dealRssiValue(rssi: Int?) {
        // A null reading is treated as 0, which is not weak. Example: -85 gives true, while -80
        // gives false.
        _bleSignalWeakLiveData.value = (rssi ?: 0) < WEAK_BLUETOOTH_THRESHOLD
    }


    /**
     * 初始化 Wi-Fi 连接状态回调
     * 用于监听设备传输 Wi-Fi 信息及联网的结果，以便及时更新配网进度
     * 功能点：
     * 1. 根据 Wi-Fi 信息传输结果更新配网步骤和进度信息
     * 2. 根据设备联网结果决定跳转到成功界面或检查是否超时
     */

    fun initWifiStatusCallback() {
        // Must be registered before startConfigProcess sends the payload, or this ViewModel will
        // not receive the proxy's results.
        val callback = object : ProxyCallback {
            override fun onResult(result: Boolean, message: String) {
                TLog.i(TAG, "onSendWifiResult result:$result")
                // 处理业务逻辑，如更新配网状态
                if (result) {
                    //首次向设备传输Wi-Fi信息成功
                    updateConfigStep(
                        2,
                        "向设备传输WI-FI信息",
                        ConfigureProgressStatus.PROGRESS_STATUS_SUC
                    )
                    // Step 2 is marked done and step 4 active together, so the last emitted
                    // stateId is 4 and handleConfigTimeout will fail step 4.
                    updateConfigStep(
                        4,
                        "设备联网",
                        ConfigureProgressStatus.PROGRESS_STATUS_ING
                    )
                    updateConfigProgressStep(3)
                } else {
                    //向设备传输失败
                    updateConfigStep(
                        2,
                        "向设备传输WI-FI信息",
                        ConfigureProgressStatus.PROGRESS_STATUS_FAIL,
                        "帮助"
                    )

                    // A failed transfer ends the session at once, without waiting for the timeout.
                    configFail()
                }
            }

            override fun onStateChanged(
                connected: Boolean,
                action: Boolean,
                message: String
            ) {
                /**
                 * 1 处理业务逻辑，如更新配网状态
                 * */
                TLog.i(TAG, "onWifiConnected isConnected:$connected")
                // Only a connected report ends the session early. A disconnected report is ignored
                // until 40 s have passed since the start.
                if (connected) {
                    //设备联网成功
                    updateConfigStep(
                        4,
                        "设备联网",
                        ConfigureProgressStatus.PROGRESS_STATUS_SUC
                    )
                    /**
                     * 收到设备联网成功，成功页面
                     *
                     */
                    navigateToSuccess()
                } else {
                    /**
                     *
                     * 设备联网失败---判断是否超时，超时则失败页面
                     */

                    checkConfigTimeAndNavigateToFailed()
                }

            }
        }
        // 1. 创建并赋值
        wifiStatusCallback = callback
        // 2. 添加监听
        BleWifiEncryptionProxy.addWifiStatusCallback(callback)
    }

    private fun checkConfigTimeAndNavigateToFailed() {
        // If startConfigProcess has not run, configStartTime is still 0, so the difference is the
        // whole epoch time and the check counts as timed out. Example: a start 12 000 ms ago keeps
        // waiting, while one 41 000 ms ago fails.
        val configDuration = System.currentTimeMillis() - configStartTime
        if (configDuration < CONFIG_TIMEOUT_THRESHOLD) {
            // 未超时，继续等待
            TLog.i(TAG, "configDuration:${configDuration}")
            return
        }
        // 超时了，停止协程并跳转到失败指引界面
        handleConfigTimeout()
    }

    /**
     * 处理配网超时
     */
    private fun handleConfigTimeout() {
        // The last emitted step decides which step is marked failed: step 2 while the payload is
        // still unconfirmed, otherwise step 4.
        if (_configStepLiveData.value?.stateId == 2) {
            updateConfigStep(
                2,
                "向设备传输WI-FI信息",
                ConfigureProgressStatus.PROGRESS_STATUS_FAIL,
                "帮助"
            )
        } else {
            updateConfigStep(
                4,
                "设备联网",
                ConfigureProgressStatus.PROGRESS_STATUS_FAIL,
                "帮助"
            )

        }
        configFail()
    }

    /**
     * 配网失败处理---超时和向设备传输失败
     */
    private fun configFail() {
        // Unregisters the callback so that later proxy events cannot emit success or a second
        // failure.
        releaseListener()
        //释放资源
        navigateToFailed()
    }

    /**
     * 跳转到配网失败界面
     */
    private fun navigateToFailed() {
        TLog.i(TAG, "navigateToFailed")
        stopConfigTimeoutCoroutine()
        releaseListener()
        // stopConfigTimeoutCoroutine runs first, so a pending timeout cannot report a second
        // failure.
        _configFailedLiveData.value = true
    }

    fun releaseListener() {
        // wifiStatusCallback may already be null here, because configFail and navigateToFailed
        // both call this method.
        BleWifiEncryptionProxy.removeWifiStatusCallback(wifiStatusCallback)
        wifiStatusCallback = null
    }

    /**
     * Uses the same teardown order as the failure path, and also saves the network before the
     * success flag is emitted.
     */
    private fun navigateToSuccess() {
        TLog.i(TAG, "navigateToSuccess")
        /**
         * 停止超时计时器
         */
        stopConfigTimeoutCoroutine()
        /**
         * 释放Wi-Fi监听接口资源
         */
        releaseListener()
        /**
         * 配网成功---保存Wi-Fi
         */
        saveSucWifi()
        /**
         * 发射成功
         */
        _configSuccessLiveData.value = true
    }

    /**
     * 保存Wi-Fi
     */
    private fun saveSucWifi() {
        TLog.i(TAG, "saveSucWifi:${credentials?.ssid}")
        // The fields stay null if credentials were never set. saveTime records the moment of
        // success.
        val wifiEntity = WifiEntity().apply {
            ssid = credentials?.ssid
            bssid = credentials?.bssid
            pwd = credentials?.password
            saveTime = System.currentTimeMillis()
        }
        SavedWifiStore.saveWifi(wifiEntity)
    }


    private fun startConfigTimeoutCoroutine() {
        // 先停止已有的协程
        stopConfigTimeoutCoroutine()

        // 创建超时协程
        configTimeoutJob = viewModelScope.launch {
            // Cancelling the job through stopConfigTimeoutCoroutine raises a plain
            // CancellationException, which the second catch only logs, so a stopped timer never
            // reports failure.
            try {
                // The block only delays for the full threshold, so it works as a 40 s timer.
                withTimeout(CONFIG_TIMEOUT_THRESHOLD) {
                    // 等待超时
                    delay(CONFIG_TIMEOUT_THRESHOLD)
                }
            } catch (e: TimeoutCancellationException) {
                // 超时触发
                TLog.i(TAG, "配网超时，跳转到失败界面")
                // Runs on viewModelScope, whose dispatcher is the main thread, so the LiveData
                // writes in handleConfigTimeout are allowed.
                handleConfigTimeout()
            } catch (e: Exception) {
                // 其他异常
                TLog.e(TAG, "配网超时协程异常: ${e.message}")
            }
        }
    }

    private fun stopConfigTimeoutCoroutine() {
        configTimeoutJob?.cancel()
        configTimeoutJob = null
    }

    /**
     * 停止配网流程
     */
    private fun stopConfigProcess() {
        TLog.i(TAG, "stopConfigProcess")
        // 停止超时计时器
        stopConfigTimeoutCoroutine()
        stopRssiTimer()
        releaseListener()
        // Credentials are cleared here, after both timers have stopped.
        credentials = null
        // Removes the RSSI listener added in checkBleSignalStrength.
        bluetoothController.removeRssiListener(rssiListener)
    }


    /**
     * viewModelScope jobs are cancelled on clear anyway. This call also unregisters the proxy
     * callback and the RSSI listener, which live outside that scope.
     */
    override fun onCleared() {
        super.onCleared()
        stopConfigProcess()
    }

    /**
     * 开始配网流程
     * @param ssid Wi-Fi SSID
     * @param bssid Wi-Fi BSSID
     * @param password Wi-Fi 密码
     */
    fun startConfigProcess(
        ssid: String?,
        bssid: String?,
        password: String?
    ) {
        // 记录配网开始时间
        configStartTime = System.currentTimeMillis()
        // 启动超时计时器
        startConfigTimeoutCoroutine()

        // 更新配网状态
        updateConfigStep(
            1,
            "连接设备蓝牙",
            ConfigureProgressStatus.PROGRESS_STATUS_SUC
        )
        // Step 1 is marked done and step 2 active before the payload is sent, so a timeout before
        // any result marks step 2 as failed.
        updateConfigStep(
            2,
            "向设备传输WI-FI信息",
            ConfigureProgressStatus.PROGRESS_STATUS_ING
        )


        // Kept in the field for saveSucWifi, then serialized to JSON by GsonUtils for the device.
        credentials = Credentials(ssid, bssid, password)

        // 序列化 Wi-Fi 信息
        val payload = GsonUtils.toJson(credentials)

        // 发送 Wi-Fi 信息
        BleWifiEncryptionProxy.sendConfigPayload(payload)
    }

    /**
     * 启动Rssi定时器
     */
    private fun startRssiTimer() {
        TLog.d(TAG, "startRssiTimer")

        // 1. 停止已有的协程
        stopRssiTimer()

        // 2. 启动协程（依附于viewModelScope，页面销毁时自动取消）
        rssiTimerJob = viewModelScope.launch {
            try {
                // Loops until the job is cancelled, requesting an RSSI read every 2000 ms. The
                // readings arrive through rssiListener.
                repeat(Int.MAX_VALUE) {
                    TLog.e(TAG, "readRemoteRssi")

                    // 读取RSSI
                    bluetoothController.readRemoteRssi()

                    // 每隔2秒执行一次
                    delay(2000)
                }
            } catch (e: Exception) {
                // Cancellation from stopRssiTimer or from clearing the scope also lands here and
                // is only logged.
                TLog.e(TAG, "RSSI定时器异常: ${e.message}")
            }
        }
    }

    /**
     * 停止Rssi定时器
     */
    private fun stopRssiTimer() {
        rssiTimerJob?.cancel()
        rssiTimerJob = null
    }
}
