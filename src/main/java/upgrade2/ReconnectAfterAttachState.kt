/*
 * After the link comes back, sends the context's header bytes and checks the parsed reply to
 * decide whether the role switch worked. A reply starting with 101 carries a flag at index 3 and a
 * left/right side at index 4. The side is stored in idInfo[1] and compared with the side in
 * idInfo[0]. Matching or missing sides go back to SwitchDeviceState through rollBack, and a false
 * flag stops with an error. Otherwise nextState moves on to ReadFirmwareInfoState.
 */
package upgrade2

import android.content.Context
import app.fileio.Logger
import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext

/**
 * 重连之后，查询设备状态并判断角色切换是否成功
 */
class ReconnectAfterAttachState(private val retryCount: Int = 0) : UpgradeState() {
    private val tag: String = ReconnectAfterAttachState::class.java.simpleName

    override fun init(context: Context, upgradeContext: UpgradeContext) {
        super.init(context, upgradeContext)
        sendData(upgradeContext.headerBytes)
        Logger.writeLog(tag, "ReConnectAfterAttachDeviceInformationState 重连蓝牙之后")

    }

    override fun execute() {
        upgradeContext.uiCallback?.updateUI(
            100012, if (isWaitingResponse) "角色切换成功，副耳开始升级" else "未知状态"
        )
    }

    override fun onResponse(response: ByteArray) {
        val responseData = upgradeContext.parseUpdateResponse(response)
        if (responseData != null) {
            if (responseData[0] == 101) {
                // isWaitingResponse also drives the text that execute shows.
                isWaitingResponse = responseData[3] as Boolean
                val isLeft = responseData[4] as Boolean
                idInfo[1] = if (isLeft) "Left" else "Right"
                fileInfo[1] = "第二次升级的是${idInfo[1]}"
                upgradeContext.uiCallback?.updateUI(100015, fileInfo)
                Logger.logVerbose(
                    tag, " isDouBluetoothDeviceBranchReady $isWaitingResponse isLeft $isLeft"
                )
                Logger.writeLog(tag, "第一次升级的数据 ${idInfo[0]}  第二次升级的数据${idInfo[1]}")
                // The same side twice (for example, Left and Left) or a null side counts as a
                // failed switch and goes to rollBack.
                if (idInfo[0] == idInfo[1] || idInfo[0] == null || idInfo[1] == null) {
                    Logger.writeLog(tag, "rollBackState切换不成功,升级失败")
                    rollBack()
                    return
                }
                if (!isWaitingResponse) {
                    upgradeContext.uiCallback?.updateUI(200000, "切换之后TWS，没有连接")
                    return
                }
                nextState()
                return
            } else if (responseData[0] == 200) {
                logClass(ReconnectAfterAttachState::class)
                return
            }
        }
        upgradeContext.uiCallback?.updateUI(
            200000, "$tag ${context.getString(R.string.commandError)}"
        )
    }

    override fun nextState() {
        super.nextState()
        // An upgradeStatus of -2 or -1 stops the hand-over; -1 also sends UI code -100001.
        if (upgradeStatus == -2) {
            Logger.writeLog(tag, "暂停升级")
            return
        }
        if (upgradeStatus == -1) {
            Logger.writeLog(tag, "$tag " + "退出升级")
            upgradeContext.uiCallback?.updateUI(-100001, null)
            return
        }
        //结束时间
        pendingData.add(
            "完成重连之后设备状态判断耗时 " + (System.currentTimeMillis() - startTime) / 1000.0f
        )
        upgradeContext.uiCallback?.updateUI(100016, arrayOf(pendingData))
        // The next step is ReadFirmwareInfoState, which is stored in upgradeManager before its
        // init runs.
        upgradeContext.upgradeManager = ReadFirmwareInfoState()
        upgradeContext.upgradeManager!!.init(context, upgradeContext)
    }

    private fun rollBack() {
        Logger.writeLog(tag, "$tag rollBackState $retryCount")
        // Gives up once retryCount exceeds 2. Otherwise a SwitchDeviceState is built with
        // retryCount + 1; for example, 0 becomes 1.
        if (retryCount > 2) {
            Logger.writeLog(tag, "rollBackState切换不成功,升级失败")
            upgradeContext.uiCallback?.updateUI(200000, "切换不成功,升级失败")
            return
        }
        upgradeContext.uiCallback?.updateUI(100012, "角色切换之后，没有成功，重试")
        //重试，重试次数加一
        upgradeContext.upgradeManager = SwitchDeviceState(retryCount + 1)
        upgradeContext.upgradeManager!!.init(context, upgradeContext)
    }
}
