/*
 * Sends upgrade packet lists one frame at a time over Bluetooth and uses the device's end
 * responses to start the next list or finish this state. setData starts a list at index 0. The
 * transport listener, installed at construction only when isUpgradeFinished is already true,
 * resends the current frame, restarts the list or advances sendIndex. onResponse queues responses
 * and handles only the head; each later one is handled when the last frame of a list is sent. When
 * no packets remain, a polling thread waits for sentDataFrames to empty, and then nextState moves
 * to CheckUpgradeState.
 */
package upgrade2

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.fileio.Logger
import bluetooth.base.BluetoothTransport
import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext
import firmwareupdate.DeviceUpdateProtocol

class DataSendState : UpgradeState() {
    /**
     * Main-looper handler, created in init and set to null by reset; every delayed send and the
     * final nextState go through it, so they are dropped while it is null.
     */
    private var handler: Handler? = null
    /**
     * Position in currentDataList of the frame last sent; setData resets it to 0 and the
     * listener's onError advances it by one.
     */
    private var sendIndex = 0
    /**
     * Assigned only by setData; any listener callback that runs before the first setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentDataList: List<ByteArray>
    private val tag7 = DataSendState::class.java.simpleName
    private var sendThread: Thread? = null

    private var resendTask: PendingDataTask? = null

    init {
        // The check runs at construction, before init, so the listener exists only if
        // isUpgradeFinished is already true when the state is created.
        if (UpgradeState.isUpgradeFinished) {

            BluetoothTransport.setListener(object : BluetoothTransport.StateListener {
                override fun onConnected() {
                    Logger.logVerbose(tag7, "result 失败 再发一次")

                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.postDelayed({
                        sendCurrentFrame()  // 发送当前数据帧
                    }, 10)
                }

                private fun sendCurrentFrame() {
                    // 尝试重新发送当前帧
                    if (currentDataList.size > sendIndex) {
                        sendData(currentDataList[sendIndex])
                    }
                }

                override fun onDisconnected() {
                    Logger.logVerbose(tag7, "result 重发")
                    // Restarts the whole list from frame 0, with the flag true only for
                    // firmwareVersion 2.
                    setData(currentDataList, upgradeContext.firmwareVersion == 2)
                }

                override fun onError() {

                    Logger.logDebug(tag7, "result result set success")

                    // Each call moves to the next frame. Example: with 3 frames and sendIndex 0, a
                    // call sends frame 1; the next call sends frame 2, the last, after working
                    // through the response queue; a third call makes sendIndex 3 and sends
                    // nothing.
                    sendIndex += 1
                    if (sendIndex < currentDataList.size) {
                        // 检查是否是数据包的最后一帧
                        if (sendIndex == currentDataList.size - 1) {
                            Logger.logDebug(tag7, "快发完了吗？")
                            val finalData = currentDataList[sendIndex]
                            // 丢弃第一个回执，若还有回执则处理下一个
                            if (responseList.size >= 1) {
                                responseList.removeAt(0)
                                if (responseList.size >= 1) {
                                    // Handling the queued response here can reach startSending, so
                                    // the next list is scheduled before this list's final frame is
                                    // sent.
                                    handleResponse(responseList[0])
                                }
                            }


                            // firmwareVersion 2 uses sendData's default flag and every other
                            // version passes false; non-final frames below follow the same rule.
                            when (upgradeContext.firmwareVersion) {
                                2 -> sendData(
                                    finalData
                                )

                                else -> sendData(
                                    finalData,
                                    false
                                )
                            }
                        } else {
                            when (upgradeContext.firmwareVersion) {
                                2 -> sendData(
                                    currentDataList[sendIndex]
                                )

                                else -> sendData(
                                    currentDataList[sendIndex],
                                    false
                                )
                            }
                        }

                    } else {
                        // Past the end, the queue is trimmed only for a one-frame list, because
                        // that frame never went through the last-frame branch above.
                        if (currentDataList.size == 1) {
                            if (responseList.isNotEmpty()) {
                                responseList.removeAt(0)
                            }
                        }

                    }

                }
            })
        }
    }


    /**
     * Reports a failure to the log and to the UI as code 200000, with the text Error: followed by
     * the message.
     */
    private fun logError(tag: String, message: String) {
        Logger.writeLog(this.tag7, "$tag $message")
        upgradeContext.uiCallback?.updateUI(200000, "Error:$message")
    }


    /**
     * A parsed 101 with second value 0 starts the next list, but only once isUpgradeFinished is
     * true; otherwise nothing happens. 200 only logs the class. Anything else goes to logError
     * with values 1 and 2 joined, and a missing value appears as the text null.
     */
    private fun handleResponse(response: ByteArray) {
        try {
            val handleReceiveData =
                upgradeContext.parseEndResponse(response)
            if (handleReceiveData != null && handleReceiveData[0] == 101 && handleReceiveData[1] == 0) {
                if (isUpgradeFinished) {
                    startSending()
                }
            } else if (handleReceiveData != null && handleReceiveData[0] == 200) {
                logClass(DataSendState::class)
            } else {

                logError(
                    if (isUpgradeFinished) "handleReceiveDeblockingResponseSync" else "handleReceiveDeblockingResponse",
                    handleReceiveData?.getOrNull(1)?.toString() + handleReceiveData?.getOrNull(2)?.toString()
                )
            }
        } catch (e: InterruptedException) {
            Logger.writeLog(tag7, "重发线程被终止InterruptedException捕获")
        }
    }

    /**
     * receivedPackets is used for firmwareVersion 2 and pendingPackets otherwise; each is a pair
     * of the next packet list and the delay in milliseconds for the posts below.
     */
    private fun startSending() {
        val updateData = if (upgradeContext.firmwareVersion == 2) {
            upgradeContext.receivedPackets
        } else {
            upgradeContext.pendingPackets
        }
        // An empty list ends the transfer: a thread checks DeviceUpdateProtocol.sentDataFrames
        // once a second and, when it is empty or the thread is interrupted, posts nextState after
        // the pair's delay.
        if (updateData.first.isEmpty()) {
            class MyThread : Thread() {
                override fun run() {
                    super.run()
                    while (DeviceUpdateProtocol.sentDataFrames.isNotEmpty()) {
                        if (isInterrupted) {
                            break
                        }
                        Logger.writeLogSilently(
                            tag7,
                            "还有数据没有接收等待... ${DeviceUpdateProtocol.sentDataFrames.size}",
                            false
                        )
                        try {
                            sleep(1000)
                        } catch (e: InterruptedException) {
                            break
                        }
                    }
                    Logger.writeLogSilently(tag7, "完成发送升级数据", false)
                    // nextState runs on the handler's main looper, not on this thread.
                    handler?.postDelayed({
                        nextState()
                        sendThread?.interrupt()
                    }, updateData.second.toLong())

                }
            }
            sendThread = MyThread()
            sendThread!!.start()
        } else {
            if (upgradeContext.firmwareVersion == 2) {
                // The flag handed on to setData follows the same firmwareVersion rule as the
                // listener.
                resendTask = PendingDataTask(updateData.first)
            } else {
                resendTask = PendingDataTask(updateData.first, false)
            }
            //发送剩余包延迟

            handler?.postDelayed(resendTask!!, updateData.second.toLong())
        }
        // execute refreshes the progress text on both paths.
        execute()

    }

    /**
     * Queue of end responses. The head is the one being handled, and later arrivals wait until the
     * last frame of the current list is sent.
     */
    val responseList = mutableListOf<ByteArray>()
    override fun onResponse(response: ByteArray) {
        Logger.logVerbose(tag7, "sentDataFramesHashMap ${DeviceUpdateProtocol.sentDataFrames}")
        Logger.logVerbose(tag7, "opCodeSnCountHashMap ${DeviceUpdateProtocol.sentTimestamps}")
        Logger.logVerbose(tag7, "sendDataWholeFramesHashMap ${DeviceUpdateProtocol.sentFrameLists}")

        Logger.logVerbose(tag7, "responseList ${responseList.size}")
        responseList.add(response)
        // Example: A arrives on an empty queue and is handled at once; B then arrives while A is
        // still queued, so it waits until onError sends the last frame, removes A and handles B.
        if (responseList.size > 1) {
            return
        }
        handleResponse(response)
    }

    /**
     * updateData must not be empty, because frame 0 is sent at once; an empty list throws
     * IndexOutOfBoundsException. The flag applies only to this first frame, and the listener picks
     * the flag for later frames.
     */
    fun setData(updateData: List<ByteArray>, flag: Boolean = true) {
        sendIndex = 0

        currentDataList = updateData

        sendData(currentDataList[sendIndex], flag)


    }

    /**
     * Inner, so run can call the enclosing state's setData; startSending posts it to begin the
     * next list after its delay.
     */
    inner class PendingDataTask(private val dataList: List<ByteArray>, private val updateFlag: Boolean = true) :
        Runnable {
        override fun run() {
            setData(dataList, updateFlag)
        }
    }

    /**
     * With handler null, later handler?.postDelayed calls do nothing. Tasks already posted are
     * removed first.
     */
    override fun reset() {
        super.reset()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        resendTask = null
        // handler is already null here, so if the interrupted thread leaves its loop, its post of
        // nextState is skipped.
        sendThread?.interrupt()
        sendThread = null
        // Removes the listener installed at construction, so transport callbacks no longer move
        // this state's frames.
        BluetoothTransport.setListener(null)
    }


    /**
     * UI code 100012 with the localized dataInTransit text and upgradeProgress as a percentage.
     */
    override fun execute() {
        upgradeContext.uiCallback?.updateUI(
            100012,
            context.getString(R.string.dataInTransit) + " " + upgradeContext.upgradeProgress + "%"
        )
    }

    override fun init(context: Context, upgradeContext: UpgradeContext) {
        super.init(context, upgradeContext)
        // 初始化 Handler 和发送状态
        handler = Handler(Looper.getMainLooper())
        upgradeContext.startTransfer()
        // Sends only under the same condition that made the constructor install the
        // frame-advancing listener; otherwise nothing is sent here.
        if (UpgradeState.isUpgradeFinished) {
            when (upgradeContext.firmwareVersion) {
                2 -> setData(upgradeContext.remainingPackets)
                else -> setData(upgradeContext.packets, false)
            }
        }
        Logger.writeLogSilently(tag7, "init发送-->双系统")

    }



    override fun nextState() {
        super.nextState()

        // Statuses -2 and -1 return here, leaving the state and its listener in place; only -1
        // notifies the UI.
        when {
            upgradeStatus == -2 -> {
                Logger.writeLog(tag7, "暂停升级")
                return
            }

            upgradeStatus == -1 -> {
                Logger.writeLog(tag7, "退出升级")
                upgradeContext.uiCallback?.updateUI(-100001, null)
                return
            }
        }

        // Elapsed seconds since startTime; for example, 12345 ms gives 12.345.
        pendingData.add(context.getString(R.string.finish_send_data_time) + (System.currentTimeMillis() - startTime) / 1000.0f)

        upgradeContext.uiCallback?.updateUI(100016, arrayOf(pendingData))
        //清除监听器
        BluetoothTransport.setListener(null)
        // The next state is created and initialized directly, so it owns upgradeManager before
        // this call returns.
        upgradeContext.upgradeManager = CheckUpgradeState()
        upgradeContext.upgradeManager!!.init(context, upgradeContext)

    }
}
