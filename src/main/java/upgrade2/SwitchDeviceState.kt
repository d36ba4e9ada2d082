/*
 * Sends the device-switch command and, once the switch reply is accepted, disconnects and retries
 * the Bluetooth reconnection until BluetoothConnector reports state 3 or the attempt limit is
 * reached. init builds the reconnect task but does not schedule it; onResponse calls nextState,
 * which disconnects and posts the first attempt. On success, the state hands over to
 * ReconnectAfterAttachState with the same switchMode.
 */
package upgrade2

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.fileio.Logger
import bluetooth.base.BluetoothConnector
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext
import kotlin.jvm.internal.Ref

class SwitchDeviceState : UpgradeState {

    constructor()


    private val tag6 = SwitchDeviceState::class.java.simpleName

    /**
     * this() runs the field initializers first, so the value set here is not overwritten by the 0
     * initializer.
     */
    constructor(switchMode: Int) : this() {
        Logger.writeLog(tag6, "重发--进入到切换状态 ${switchMode}")
        this.switchMode = switchMode
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this state;
     * reconnect attempts run there, while the result checks run on the main looper.
     */
    private val handler = Handler()
    private var switchMode: Int = 0
    /**
     * Built by init; nextState dereferences it with !!, so init must run first.
     */
    private var reconnectRunnable: Runnable? = null


    override fun init(context: Context, upgradeContext: UpgradeContext) {
        super.init(context, upgradeContext)
        // 重连次数记录，用于防止无限重连，超过2次失败则进入异常处理
        val reConnectCount = Ref.IntRef()
        Logger.writeLog(tag6, "进入到切换状态 $switchMode")

        // 切换设备：发送切换指令
        sendData(upgradeContext.keyBytes)

        // 创建重连任务：发出重连命令，调度下一次重连结果检查
        reconnectRunnable = Runnable {
            // Each attempt reschedules itself 12 s later and schedules a check 8 s later. Example:
            // attempts come at 10, 22 and 34 s after nextState, with checks at 18, 30 and 42 s; a
            // check that finds state 3 cancels the next attempt.
            Logger.writeLog(tag6, "发出重连命令") // 调试输出
            upgradeContext.switchToBluetoothMode() // 调用核心类的蓝牙重连方法
            reConnectCount.element++ // 重连计数加一
            handler.postDelayed(reconnectRunnable!!, 12000)

            // 延迟执行结果检查
            Handler(Looper.getMainLooper()).postDelayed({
                Logger.logVerbose(tag6, "重连成功？失败 ${BluetoothConnector.getState() == 3}」")
                // The limit is checked together with the state. At the check after the third attempt
                // the count is 3, so failure is reported only if the link is still not connected.
                if (reConnectCount.element > 2 && BluetoothConnector.getState() != 3) {
                    // 超过重连次数：更新 UI 为异常状态
                    Logger.writeLog(tag6, "重连超过次数")
                    upgradeContext.uiCallback?.updateUI(200000, "升级失败，重连超过次数")
                    // 取消重连任务（防止后续误触发）
                    handler.removeCallbacks(reconnectRunnable!!)
                    listener.onTimeout()
                    return@postDelayed
                }
                if (BluetoothConnector.getState() == 3) {
                    Logger.writeLog(tag6, "重连成功 --> 取消重连命令") // 调试输出
                    handler.removeCallbacks(reconnectRunnable!!)
                    // startThread runs before the elapsed time is recorded and the next state
                    // takes over.
                    upgradeContext.startThread()
                    // 记录重连耗时
                    pendingData.add(
                        "完成重连耗时 ${(System.currentTimeMillis() - startTime) / 1000.0F}"
                    )
                    upgradeContext.uiCallback?.updateUI(100016, arrayOf(pendingData))
                    // 切换到重连后的状态
                    upgradeContext.upgradeManager = ReconnectAfterAttachState(switchMode)
                    upgradeContext.upgradeManager!!.init(context, upgradeContext)
                }


            }, 8000)
        }
    }


    override fun execute() {
        upgradeContext.uiCallback?.updateUI(100012, "切换设备...等待")
    }

    override fun nextState() {
        super.nextState()
        when {
            upgradeStatus == -2 -> {
                Logger.writeLog(tag6, "暂停升级")
                return
            }

            upgradeStatus == -1 -> {
                Logger.writeLog(tag6, "$tag6 退出升级")
                upgradeContext.uiCallback?.updateUI(-100001, null)
                return
            }
        }

        // Reached from onResponse once the switch reply passes checkResponse; -2 and -1 return
        // before any disconnect.
        upgradeContext.uiCallback?.updateUI(100017, "切换设备中")
        // 主动断开蓝牙连接
        upgradeContext.disconnect()
        Logger.writeLog(tag6, "主动断开蓝牙")
        // 调度第一次重连任务
        handler.postDelayed(reconnectRunnable!!, 10000)
    }

    override fun onResponse(response: ByteArray) {
        if (upgradeContext.checkResponse(response)) {
            Logger.writeLog(tag6, "收到切换回执")
            nextState()
            // isWaitingResponse is cleared only after nextState has disconnected and scheduled the
            // first attempt.
            isWaitingResponse = false
        } else {
            Logger.writeLog(tag6, "收到切换回执异常")
            // A rejected reply is reported to the UI as code 200000, and nothing further happens
            // here.
            upgradeContext.uiCallback?.updateUI(200000, "收到切换回执--状态异常")
        }
    }
}
