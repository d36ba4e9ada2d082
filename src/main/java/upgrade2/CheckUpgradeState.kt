/*
 * Sends payloadBytes on init and, on a reply from parseUpdateResponse whose first two elements are
 * 101 and 0, picks the follow-up state from shared UpgradeState flags. Unless upgradeStatus is -2
 * or -1, it chooses SwitchDeviceState when isWaitingResponse is set, idInfo[1] is null and the
 * upgrade is not finished; DeviceSyncQueryState when isUpgradeFinished is set; and
 * UpgradeSuccessState otherwise. A first element of 200 is only logged.
 */
package upgrade2

import android.content.Context

import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext

import app.fileio.Logger

class CheckUpgradeState : UpgradeState() {

    private val tag3 = CheckUpgradeState::class.java.simpleName

    override fun execute() {
        upgradeContext.uiCallback?.updateUI(100012, "升级状态确认")
    }

    override fun init(context: Context, upgradeContext: UpgradeContext) {
        super.init(context, upgradeContext)
        sendData(upgradeContext.payloadBytes)
        Logger.writeLog(tag3, "发送完成后状态确认")
    }

    override fun nextState() {
        super.nextState()
        // The branches are tested in order, so the pause and exit checks win over every
        // transition, and a finished upgrade never reaches SwitchDeviceState.
        when {
            UpgradeState.upgradeStatus == -2 -> {
                Logger.writeLog(tag3, "暂停升级")
            }
            UpgradeState.upgradeStatus == -1 -> {
                Logger.writeLog(tag3, "退出升级")
                upgradeContext.uiCallback?.updateUI(-100001, null)
            }
            UpgradeState.isWaitingResponse && UpgradeState.idInfo[1] == null && !UpgradeState.isUpgradeFinished -> {
                upgradeContext.upgradeManager = SwitchDeviceState()
                upgradeContext.upgradeManager!!.init(context, upgradeContext)
            }
            UpgradeState.isUpgradeFinished -> {
                upgradeContext.upgradeManager = DeviceSyncQueryState()
                upgradeContext.upgradeManager!!.init(context, upgradeContext)
            }
            else -> {
                upgradeContext.upgradeManager = UpgradeSuccessState()
                upgradeContext.upgradeManager!!.init(context, upgradeContext)
            }
        }
    }

    override fun onResponse(response: ByteArray) {
        val msg = upgradeContext.parseUpdateResponse(response)
        when {
            // Both conditions are needed; a 101 reply with a nonzero element 1 falls through to
            // the error branch.
            msg != null && msg[0] == 101 && msg[1] == 0 -> {
                Logger.writeLog(tag3, "询问发送升级数据完成之后状态--状态正常")
                nextState()
            }
            msg != null && msg[0] == 200 -> {
                logClass(CheckUpgradeState::class)
            }
            else -> {
                // The error text comes from element 2 when the reply has one (getOrNull avoids an
                // index error on a short array), and otherwise from a fixed string.
                upgradeContext.uiCallback?.updateUI(
                    200000, msg?.getOrNull(2)?.toString() ?: context.getString(R.string.finishUpgradeDeviceUnknown)
                )
            }
        }
    }
}
