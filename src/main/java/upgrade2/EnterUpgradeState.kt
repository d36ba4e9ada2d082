/*
 * Sends blockBytes on init. A reply parsed by parseVersionResponse whose first element is 101
 * advances, 200 only logs the class, and anything else reports a command error under 200000.
 * Advancing is skipped when the shared upgradeStatus is -2 or -1; otherwise the step appends its
 * elapsed seconds to pendingData, pushes that list to the UI and hands control to a new
 * DataSendState.
 */
package upgrade2

import android.content.Context

import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext

import app.fileio.Logger

class EnterUpgradeState : UpgradeState() {

    private val tag2 = EnterUpgradeState::class.java.simpleName

    override fun execute() {
        upgradeContext.uiCallback?.updateUI(100012, context.getString(R.string.enterUpgradeState))
    }

    override fun init(context: Context, upgradeContext: UpgradeContext) {
        super.init(context, upgradeContext)
        sendData(upgradeContext.blockBytes)
        Logger.writeLog(tag2, "双系统询问设备进入升级状态")
    }

    override fun nextState() {
        super.nextState()
        if (UpgradeState.upgradeStatus == -2) {
            Logger.writeLog(tag2, "暂停升级")
        } else if (UpgradeState.upgradeStatus == -1) {
            Logger.writeLog(tag2, "$tag2 " + "退出升级")
            upgradeContext.uiCallback?.updateUI(-100001, null)
        } else {
            // Elapsed time is measured from startTime, for example 1500 ms gives 1.5 seconds.
            UpgradeState.pendingData.add(
                context.getString(R.string.askUpgradeStateTime) + " " + (System.currentTimeMillis() - startTime) / 1000.0F
            )
            upgradeContext.uiCallback?.updateUI(100016, arrayOf(UpgradeState.pendingData))
            // DataSendState replaces this state as upgradeManager before it is initialised.
            upgradeContext.upgradeManager = DataSendState()
            upgradeContext.upgradeManager!!.init(context, upgradeContext)
        }
    }

    override fun onResponse(response: ByteArray) {
        val msg = upgradeContext.parseVersionResponse(response)
        // Only element 0 is checked here; the rest of a 101 reply is ignored.
        if (msg != null && msg[0] == 101) {
            nextState()
        } else if (msg != null && msg[0] == 200) {
            logClass(EnterUpgradeState::class)
        } else {
            upgradeContext.uiCallback?.updateUI(200000, "$tag2 ${context.getString(R.string.commandError)}")
        }
    }
}
