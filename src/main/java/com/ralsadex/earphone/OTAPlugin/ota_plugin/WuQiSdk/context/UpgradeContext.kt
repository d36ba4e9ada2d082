/*
 * Runs a firmware upgrade over an already built Bluetooth link: it connects, asks the device for
 * its version, and then hands file blocks and protocol frames to the upgrade state machine. Frames
 * and blocks come from an UpgradeHandler built from the file path. Replies travel through the
 * UpgradeChannel chosen by selectUpgradeMode, which must run before the version inquiry fires.
 * Once startUpgrade has run, a background ReSendCheckThread polls the static sent-frame maps in
 * DeviceUpdateProtocol every second. It resends stalled frames or reports a timeout to the upgrade
 * state's listener, and cancelUpgrade or disconnect stop it.
 */
package com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.fileio.ByteUtils
import app.fileio.LogFileManager
import app.fileio.Logger
import bluetooth.base.BluetoothConnector
import bluetooth.base.BluetoothTransport
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiCore.OtaDeviceController
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiCore.communication.ble.BluetoothModeBle
import firmwareupdate.DeviceUpdateProtocol
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tlv.TlvParser
import tlv.UpgradeHandler
import ui.update.UiActions
import upgrade2.BleDataForwarder
import upgrade2.ByteCallback
import upgrade2.StartUpgradeState
import upgrade2.TransportDataForwarder
import upgrade2.UpgradeChannel
import upgrade2.UpgradeState

/**
 * Nearly every getter and parse method dereferences upgradeFileHandler with !!, so they throw
 * NullPointerException until a non-blank file path has been supplied.
 */
class UpgradeContext(context: Context, filePath: String?) : OtaDeviceController() {
    private var appContext: Context
    private var filePath: String? = filePath
    var uiCallback: UiActions? = null
    /**
     * Assigned only by selectUpgradeMode; reading it earlier, as registerResponseListener does,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var handleUpgrade: UpgradeChannel

    /**
     * 升级处理
     */
    var upgradeManager: UpgradeState? = null

    /**
     * 重发线程
     */
    private var reSendCheckThread: ReSendCheckThread? = null

    /**
     * 处理升级文件
     */
    private var upgradeFileHandler: UpgradeHandler? = null

    init {
        appContext = context
        // A null or blank path leaves upgradeFileHandler null rather than failing here.
        setFilePath(filePath)
    }

    /**
     * 检查正在升级的文件
     */
    val remainingPackets: List<ByteArray>
        get() = upgradeFileHandler!!.fetchUpdateBlocksRaw()

    val pendingPackets: Pair<List<ByteArray>, Int>
        get() = upgradeFileHandler!!.readBlocksWithIndex()

    /**
     * 升级查询版本信息
     */
    private val inquireVersionInfoRunnable = Runnable {
        Logger.logVerbose(tag, "inquireVersionInfoRunnable")
        // 监听返回数据
        registerResponseListener()
        protocol.onDataReceived(TlvParser.buildRequest())
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun cancelInquireVersion() {
        mainHandler.removeCallbacks(inquireVersionInfoRunnable)
    }

    override fun onConnectStart(connectedDevice: BluetoothDevice) {
    }

    /**
     * Replies that TlvParser cannot parse (null result) are dropped silently; parsed items go
     * straight to the UI.
     */
    private val responseListener: ByteCallback = object : ByteCallback {
        override fun onData(response: ByteArray) {
            Logger.writeLog(tag, "deviceInfo receiveOriginalData ")
            val items = TlvParser.parseResponse(response)
            if (items != null) uiCallback?.setItems(items)
        }
    }

    /**
     * 获取待升级的包文件
     */
    val packets: List<ByteArray>
        get() = upgradeFileHandler!!.fetchUpdateBlocks()

    val receivedPackets: Pair<List<ByteArray>, Int>
        get() = upgradeFileHandler!!.readBlocksRawWithIndex()

    val keyBytes: ByteArray
        get() = upgradeFileHandler!!.protocol.attachChangeDevice()

    /**
     * 获取待升级的文件信息
     */
    val fileBytes: ByteArray
        get() = upgradeFileHandler!!.buildUpgradePacket()

    val headerBytes: ByteArray
        get() = upgradeFileHandler!!.protocol.attachDeviceInformation()

    val payloadBytes: ByteArray
        get() = upgradeFileHandler!!.protocol.attachDeviceRefreshFirmwareStatus()

    /**
     * Order matters: the state machine is reset and the resend thread stopped before the file
     * handler discards its cache. The cache step is skipped when no path was ever accepted.
     */
    fun cancelUpgrade() {
        Logger.writeLog(tag, "进入 UpgradeContext.cancel()方法 当前文件$filePath")
        upgradeManager?.reset()
        stopReSendThread()
        // 清除升级文件
        if (filePath != null) {
            upgradeFileHandler?.cancelUpgrade()
        }
        uiCallback?.showLoading()
    }

    val packetBytes: ByteArray
        get() = upgradeFileHandler!!.protocol.attachSetDeviceReboot()

    val checksumBytes: ByteArray
        get() = upgradeFileHandler!!.protocol.attachDeviceSyncFirmwareStatus()

    val footerBytes: ByteArray
        get() = upgradeFileHandler!!.protocol.attachDeviceUpdateFileInfoOffset()

    fun processResponse(response: ByteArray): ByteArray? {
        return upgradeFileHandler!!.protocol.unwrapResponse(response)
    }

    /**
     * Has an effect only within the one-second window before the posted version inquiry runs.
     */
    fun stopWaiting() {
        cancelInquireVersion()
    }

    /**
     * 升级处理类
     */
    private fun initUpgradeManager() {
        upgradeManager = StartUpgradeState()
        // Writes a static field, so the status is shared by every UpgradeContext instance.
        UpgradeState.upgradeStatus = 1
        LogFileManager.getLogFile("Upgrade Log")
    }

    /**
     * 重发处理线程
     */
    private fun initReSendCheckThread() {
        // Requires upgradeManager to be set, which is why startUpgrade calls initUpgradeManager
        // first.
        reSendCheckThread = ReSendCheckThread(upgradeManager!!.listener)
        Logger.writeLog(tag, " 初始化 reSendCheckThread $reSendCheckThread")
    }

    /**
     * 监听返回数据
     */
    private fun registerResponseListener() {
        handleUpgrade.listener = responseListener
    }

    val blockBytes: ByteArray
        get() = upgradeFileHandler!!.protocol.attachEnterUpdateMode()

    /**
     * Reads entry 2 of the protocol's batteryLevels and returns it as an Int, or null when that
     * entry is null.
     */
    val firmwareVersion: Int?
        get() {
            val batteryLevel = upgradeFileHandler!!.protocol.batteryLevels[2]
            return batteryLevel?.toInt()
        }
    val upgradeProgress: Int
        get() = upgradeFileHandler!!.getProgressPercent()

    /**
     * Non-blank paths replace both the stored path and the handler, discarding any progress the
     * previous handler held; other input is ignored.
     */
    fun setFilePath(filePath: String?) {
        if (!filePath.isNullOrBlank()) {
            this.filePath = filePath
            upgradeFileHandler = UpgradeHandler(appContext, filePath)
        }
    }

    /**
     * 升级查询版本信息
     */
    private fun postInquireVersion() {
        mainHandler.postDelayed(inquireVersionInfoRunnable, 1000)
    }

    fun startTransfer() {
        upgradeFileHandler!!.resetProgress()
    }

    /**
     * Picks TransportDataForwarder when isSppMode is set and BleDataForwarder otherwise, both
     * wrapping the same protocol object.
     */
    fun selectUpgradeMode() {
        if (isSppMode) {
            handleUpgrade = TransportDataForwarder(protocol)
            return
        }
        handleUpgrade = BleDataForwarder(protocol)
    }

    fun encryptData(data: ByteArray): ByteArray {
        return upgradeFileHandler!!.protocol.encodeData(data)
    }

    fun pauseUpgrade() {
        upgradeManager?.markFailed()
    }

    /**
     * Throws ClassCastException if the channel's connection is not a BluetoothConnector.
     */
    fun switchToBluetoothMode() {
        (handleUpgrade.connection as BluetoothConnector).close()
    }

    /**
     * cancelUpgrade runs first so the old resend thread is interrupted before startThread creates
     * a new one.
     */
    fun restartUpgrade() {
        Logger.writeLog(tag, " reStart ")
        // 取消升级 清除文件缓存
        cancelUpgrade()
        startUpgrade()
    }

    fun completeUpgrade() {
        upgradeFileHandler!!.startUpgradeSession()
    }

    fun resumeUpgrade() {
        upgradeManager?.markRunning()
    }

    /**
     * With the adapter disabled, the UI is hidden and super.connect is never called, so no
     * connection attempt or callback follows.
     */
    override fun connect() {
        Logger.writeLog(tag, "connect ")
        uiCallback?.reset()
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            uiCallback?.hide()
            Logger.writeLogSilently(
                tag,
                "蓝牙设备关闭，请打开蓝牙设备"
            )
            return
        }
        uiCallback?.dismiss()
        super.connect()
    }

    /**
     * BLE 模式时请求大MTU，随后查询版本信息
     */
    override fun onConnectSuccess(connectedDevice: BluetoothDevice) {
        if (!isSppMode) {
            requestMtu(512)
        }
        // 清除连接状态
        clearBleState()
        postInquireVersion()
        uiCallback?.show()
    }

    /**
     * Runs in a GlobalScope coroutine, so the caller returns before negotiation ends and UI
     * callbacks may arrive off the main thread. Non-BLE protocols return without doing anything. A
     * negotiated value of 23 is still stored but reported as a failure; any other value, for
     * example 512, is stored and passed to setState.
     */
    private fun requestMtu(mtu: Int) {
        GlobalScope.launch {
            (protocol as? BluetoothModeBle?)?.let {
                var setMtu = it.readValue(mtu)
                if (setMtu == 23) { // 协商后得到 MTU 23（默认）
                    this@UpgradeContext.setMtu(23)
                    uiCallback?.showMessage("设置Mtu失败")
                } else {
                    this@UpgradeContext.setMtu(setMtu)
                    uiCallback?.setState(setMtu)
                }
            } ?: return@launch
        }
    }

    private fun clearBleState() {
        (protocol as? BluetoothModeBle?)?.isReady()
    }

    override fun onConnectFailed() {
        uiCallback?.hideLoading()
    }

    override fun onDisconnected() {
        uiCallback?.refresh()
    }

    fun setMtu(mtu: Int) {
        // Stored in a static field of UpgradeHandler, so the value applies to every handler, not
        // just this context's.
        UpgradeHandler.sharedCode = mtu
    }

    /**
     * The resend thread is stopped before the protocol disconnects, so it cannot resend frames
     * onto a closing link.
     */
    override fun disconnect() {
        super.disconnect()
        stopReSendThread()
        protocol.disconnect(device)
    }

    fun startThread() {
        Logger.writeLog(tag, "开始线程")
        initReSendCheckThread()
        reSendCheckThread?.start()
    }

    /**
     * initUpgradeManager, then init, then startThread: the thread takes its listener from the
     * manager and therefore must come last.
     */
    fun startUpgrade() {
        initUpgradeManager()
        upgradeManager?.init(appContext, this@UpgradeContext)
        startThread()
    }


    private fun stopReSendThread() {
        reSendCheckThread?.let {
            // Interrupting ends the loop either through the isInterrupted check or through the
            // InterruptedException thrown by sleep, which run swallows.
            it.interrupt()
        }
        reSendCheckThread = null
        Logger.writeLog(tag, "停止线程")
    }

    /**
     * Counts one-second ticks for each pending frame. After more than ten ticks without an
     * acknowledgement, the frame is resent, or a disconnect is raised if it is part of a frame
     * list. Every fourth expiry, and each one after that, reports a timeout.
     */
    class ReSendCheckThread(reSendListen: UpgradeState.ProtocolListener) : Thread() {
         /**
         * 重发监听事件
         */
        private var listener: UpgradeState.ProtocolListener = reSendListen
         /**
         * 当前线程的tag
         */
        private val tag = ReSendCheckThread::class.java.simpleName
         /**
         * 单个指令sn，等待计数的上限，超过后重发
         */
        private val maxSameOpCodeCount = 10
         /**
         * 单个指令sn，重发次数的限制
         */
        private val maxReSendCount = 3
         /**
         * 单个指令sn，重发次数的记录
         */
        private var sameOpCodeSnReSendCount: MutableMap<Byte, Long> = HashMap()

        init {
            // 清除上次的记录
            DeviceUpdateProtocol.sentTimestamps.clear()
        }

        override fun run() {
            super.run()
            try {
                while (!isInterrupted) {
                    if (!DeviceUpdateProtocol.sentDataFrames.isEmpty()) {

                        Logger.logDebug(tag, "$this   正在运行 $listener")

                        for (entry in DeviceUpdateProtocol.sentDataFrames) {
                            // A missing counter starts at 0, so a frame's first tick stores 1. It
                            // needs eleven ticks, about eleven seconds, to pass
                            // maxSameOpCodeCount.
                            val value = (DeviceUpdateProtocol.sentTimestamps[entry.key] ?: 0) + 1
                            DeviceUpdateProtocol.sentTimestamps[entry.key] = value
                            Logger.writeLogSilently(
                                tag, "$this opCodeSnCountHashMap key ${entry.key.toInt()} timeCount |${DeviceUpdateProtocol.sentTimestamps[entry.key]}  ${DeviceUpdateProtocol.sentTimestamps}".trimMargin()
                            )
                        }

                        for (entry in DeviceUpdateProtocol.sentTimestamps) {
                            // Keys whose frame has already been acknowledged can still sit in the
                            // counter map; the null check skips them.
                            if (entry.value > maxSameOpCodeCount && DeviceUpdateProtocol.sentDataFrames[entry.key] != null) {

                                if (DeviceUpdateProtocol.sentFrameLists[entry.key] != null) {
                                    Logger.writeLogSilently(
                                        tag,
                                        "1下一条是重发升级大包数据 opCodeSn " + ByteUtils.byteToHex(entry.key) + " 十进制" + entry.key.toInt()
                                    )
                                    // Stalled frames that belong to a frame list are not resent
                                    // here; the transport's disconnect callback is fired instead.
                                    BluetoothTransport.getListener()?.onDisconnected()
                                } else {
                                    listener.onReceive(
                                        entry.key,
                                        DeviceUpdateProtocol.sentDataFrames[entry.key]!!
                                    )
                                }
                                // Trace: the first expiry stores 1, and the second and third raise
                                // it to 2 and 3. On the fourth expiry the stored value is 3, which
                                // meets maxReSendCount, so onTimeout fires; every later expiry
                                // fires it again.
                                if (!sameOpCodeSnReSendCount.containsKey(entry.key)) {
                                    sameOpCodeSnReSendCount[entry.key] = 1
                                } else {
                                    Logger.writeLogSilently(
                                        tag, "$this sameOpCodeSnReSendCountHashMap key ${entry.key.toInt()} timeCount ${sameOpCodeSnReSendCount[entry.key]}  $sameOpCodeSnReSendCount".trimMargin(),
                                        false
                                    )
                                    val time = sameOpCodeSnReSendCount[entry.key]!!
                                    if (time >= maxReSendCount) {
                                        listener.onTimeout()
                                    }
                                    sameOpCodeSnReSendCount[entry.key] =
                                        sameOpCodeSnReSendCount[entry.key]!! + 1
                                }
                                // 表示本次超过重发次数 重置
                                DeviceUpdateProtocol.sentTimestamps[entry.key] = 0
                            }
                        }
                    } else {
                        // With nothing pending, both maps are emptied so later frames reusing the
                        // same sn start fresh.
                        if (!DeviceUpdateProtocol.sentTimestamps.isEmpty()) {
                            DeviceUpdateProtocol.sentTimestamps.clear() // 清空
                        }
                        if (!sameOpCodeSnReSendCount.isEmpty()) sameOpCodeSnReSendCount.clear()
                    }
                    sleep(1000)
                }
            } catch (ignored: InterruptedException) {
            }
        }
    }

    /**
     * 解析设备更换结果
     */
    fun checkResponse(response: ByteArray): Boolean {
        // Delegates the earbud switch result check to the file handler.
        return upgradeFileHandler!!.checkEarbudSwitchResult(response)
    }

    /**
     * 解析升级版本查询信息
     */
    fun parseVersionResponse(response: ByteArray): Array<Any?>? {
        // Each parse method forwards to one handler parser and returns its array unchanged. These
        // are the version, status, device info, result, ack, file info and error replies.
        return upgradeFileHandler!!.parseUpgradeResponse(response)
    }

    fun parseStatusResponse(response: ByteArray): Array<Any?>? {
        return upgradeFileHandler!!.parseUpdateStatus(response)
    }

    fun parseUpdateResponse(response: ByteArray): Array<Any?>? {
        return upgradeFileHandler!!.parseDeviceInfo(response)
    }

    /**
     * 解析升级结果
     */
    fun parseCheckResponse(response: ByteArray): Array<Any?>? {
        return upgradeFileHandler!!.parseUpdateResult(response)
    }

    /**
     * 解析设备响应查询
     */
    fun parseDataResponse(response: ByteArray): Array<Any?>? {
        return upgradeFileHandler!!.parseSimpleAck(response)
    }

    /**
     * 更新固件状态
     */
    fun parseErrorResponse(response: ByteArray): Array<Any?>? {
        return upgradeFileHandler!!.parseStatusAck(response)
    }

    /**
     * 设备通知升级后的文件信息
     */
    fun parseAckResponse(response: ByteArray): Array<Any?>? {
        return upgradeFileHandler!!.parseFileInfo(response)
    }

    /**
     * 设备通知升级启东
     */
    fun parseEndResponse(response: ByteArray): Array<Any?>? {
        // Forwards to the handler's parseErrorResponse.
        return upgradeFileHandler!!.parseErrorResponse(response)
    }
}
