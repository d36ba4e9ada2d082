/*
 * Sends the context's footer bytes as soon as it is initialised. On a response whose parsed first
 * element is 101, or on markRunning, it records the elapsed time and hands over to
 * AskCanUpgradeState. A first element of 200 only logs the class. Anything else, including a null
 * parse, reports a command error with UI code 200000.
 */
package upgrade2

import android.content.Context
import app.fileio.Logger
import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext

/**
 * 发送读取固件信息命令，收到确认后进入下一步
 *
 */
class ReadFirmwareInfoState : UpgradeState() {
    private val tag: String = ReadFirmwareInfoState::class.java.simpleName
    override fun init(context: Context, upgradeContext: UpgradeContext) {
        super.init(context, upgradeContext)
        sendData(upgradeContext.footerBytes)
        Logger.writeLog(tag, "读取设备所需升级固件文件识别信息的地址")
    }

    override fun execute() {
        upgradeContext.uiCallback?.updateUI(100012, context.getString(R.string.attachUpgradeData))
    }

    override fun onResponse(response: ByteArray) {
        val responseData = upgradeContext.parseAckResponse(response)
        if (responseData != null) {
            if (responseData[0] == 101) {
                nextState()
                return
            } else if (responseData[0] == 200) {
                logClass(ReadFirmwareInfoState::class)
                return
            }
        }
        upgradeContext.uiCallback?.updateUI(
            200000, "$tag ${context.getString(R.string.commandError)}"
        )
    }

    /**
     * Calling markRunning moves straight on through nextState without waiting for a response.
     */
    override fun markRunning() {
        super.markRunning()
        nextState()
    }

    override fun nextState() {
        super.nextState()
        // An upgradeStatus of -2 or -1 stops the hand-over here; -1 also sends UI code -100001
        // with no data.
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
            context.getString(R.string.readFileOffsetTime) + " " + (System.currentTimeMillis() - startTime) / 1000.0f
        )
        upgradeContext.uiCallback?.updateUI(100016, arrayOf(pendingData))
        // The new state is stored in upgradeManager before its init runs.
        upgradeContext.upgradeManager = AskCanUpgradeState()
        upgradeContext.upgradeManager!!.init(context, upgradeContext)
    }
}
