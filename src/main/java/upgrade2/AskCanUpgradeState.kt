/*
 * One step of an upgrade state machine: init sends the context's fileBytes and then waits for the
 * device to reply. onResponse parses the reply with parseStatusResponse and keeps the result, so
 * markRunning can handle the same reply again later. A reply whose first element is 101 carries a
 * next-state number in element 1 and a message in element 2. A value of 3 installs
 * EnterUpgradeState as upgradeManager and 0 installs IdleState, each then initialised with the
 * same context pair. When the shared UpgradeState.upgradeStatus is -2 or -1, no transition
 * happens, and -1 also reports -100001 to the UI.
 */
package upgrade2

import android.content.Context

import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext

import app.fileio.Logger

class AskCanUpgradeState : UpgradeState() {

    private val tag5 = AskCanUpgradeState::class.java.simpleName
    /**
     * Holds the last parsed reply until the next one replaces it, so a resumed run can replay it.
     */
    private var responseData: Array<Any?>? = null
    /**
     * Stays -1 until a 101 reply sets it; nextState acts only on 3 or 0.
     */
    private var nextState = -1

    override fun execute() {
        upgradeContext.uiCallback?.updateUI(100012, context.getString(R.string.attachUpgradeData))
    }

    override fun init(context: Context, upgradeContext: UpgradeContext) {
        super.init(context, upgradeContext)
        sendData(upgradeContext.fileBytes)
        Logger.writeLog(tag5, "询问是否能够升级")
    }

    override fun nextState() {
        super.nextState()
        if (UpgradeState.upgradeStatus == -2) {
            Logger.writeLog(tag5, "暂停升级")
        } else if (UpgradeState.upgradeStatus == -1) {
            Logger.writeLog(tag5, "$tag5 " + "退出升级")
            upgradeContext.uiCallback?.updateUI(-100001, null)
        } else {
            // Elapsed seconds since startTime, for example 2500 ms gives 2.5; this is appended to
            // the shared pendingData, and the whole list is then sent to the UI under 100016.
            UpgradeState.pendingData.add(context.getString(R.string.askIsCanUpgradeTime) + " " + (System.currentTimeMillis() - startTime) / 1000.0F)
            upgradeContext.uiCallback?.updateUI(100016, arrayOf(UpgradeState.pendingData))
            when (nextState) {
                3 -> {
                    upgradeContext.upgradeManager = EnterUpgradeState()
                    // The new state replaces this one as the context's upgradeManager before it is
                    // initialised.
                    upgradeContext.upgradeManager!!.init(context, upgradeContext)
                }
                0 -> {
                    upgradeContext.upgradeManager = IdleState()
                    upgradeContext.upgradeManager!!.init(context, upgradeContext)
                }
            }
        }
    }

    override fun onResponse(response: ByteArray) {
        // The parsed result is stored before handling, so markRunning can replay the same reply.
        responseData = upgradeContext.parseStatusResponse(response)
        handleResponse()
    }

    override fun markRunning() {
        super.markRunning()
        // Replays the stored reply when one arrived earlier; otherwise it only logs.
        if (responseData != null) handleResponse()
        else Logger.logVerbose(tag5, "resume 数据为空")
    }

    // 私有方法
    private fun handleResponse() {
        when {
            // Element 0 is compared with equals, so only an Int 200 matches; that case only logs
            // the class and does not move to another state.
            responseData != null && responseData!![0] == 200 -> {
                logClass(AskCanUpgradeState::class)
            }
            responseData != null && responseData!![0] == 101 -> {
                // Element 1 must be an Int, or the cast throws ClassCastException.
                handleNextState(
                    (responseData!![1] as Int),
                    responseData!![2].toString()
                )
            }
            else -> {
                // A null reply, or any other first element, reports 200000 with the command-error
                // text.
                upgradeContext.uiCallback?.updateUI(200000, "$tag5 ${context.getString(R.string.commandError)}")
            }
        }
    }

    private fun handleNextState(state: Int, msg: String) {
        Logger.logVerbose(tag5, "handleNextState $state")
        this.nextState = state
        // Only 3 or 0 advance; any other value, for example 5, is reported as "Error Code:5,msg"
        // under 200000 and the current state stays.
        if (state == 3 ||
            state == 0) {
            nextState()
        } else {
            Logger.writeLog(
                tag5,
                "$tag5 " + context.getString(R.string.commandError) + " Error Code:" + state + "," + msg
            )
            upgradeContext.uiCallback?.updateUI(200000, "Error Code:$state,$msg")
        }
    }
}
