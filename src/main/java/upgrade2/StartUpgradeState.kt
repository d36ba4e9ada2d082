/*
 * The first step of a run: init calls completeUpgrade on the context, resets shared UpgradeState
 * fields and then sends headerBytes. The 101 reply from parseUpdateResponse fills the shared flags
 * isWaitingResponse and isUpgradeFinished, along with idInfo and fileInfo, and can set
 * upgradeStatus to -2 with a warning. nextState then either stops on -2 or -1, or shows readiness
 * text, records timing and moves to ReadFirmwareInfoState. markRunning calls nextState again,
 * which re-checks upgradeStatus, so a run halted here can continue from this point.
 */
package upgrade2

import android.content.Context

import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext

import app.fileio.Logger

class StartUpgradeState : UpgradeState() {

    private val tag4 = StartUpgradeState::class.java.simpleName

    override fun execute() {
        // Shows the start text only when the shared status is not -2.
        if (UpgradeState.upgradeStatus == -2) {
            Logger.writeLog(tag4, "暂停升级")
        } else {
            upgradeContext.uiCallback?.updateUI(100012, "开始升级")
        }
    }

    override fun init(context: Context, upgradeContext: UpgradeContext) {
        super.init(context, upgradeContext)
        // completeUpgrade runs before the shared fields are reset, so the fields below are not
        // affected by that call.
        upgradeContext.completeUpgrade()
        UpgradeState.isUpgradeFinished = false
        UpgradeState.sendTime = System.currentTimeMillis()
        // sendTime and startTime hold the same timestamp, so every later elapsed-time figure
        // counts from the moment the header is sent.
        startTime = UpgradeState.sendTime
        // Set to 1 before sending, so nextState's -2 and -1 checks pass unless the reply or
        // another caller changes the status.
        UpgradeState.upgradeStatus =1

        sendData(upgradeContext.headerBytes)
    }

    override fun nextState() {
        super.nextState()
        when {
            UpgradeState.upgradeStatus == -2 -> {
                Logger.writeLog(tag4, "暂停升级")
            }
            UpgradeState.upgradeStatus == -1 -> {
                Logger.writeLog(tag4, "$tag4 " + "退出升级")
                upgradeContext.uiCallback?.updateUI(-100001, null)
            }
            else -> {
                // Two UI texts are sent: the first chosen by isUpgradeFinished, the second by
                // isWaitingResponse.
                upgradeContext.uiCallback?.updateUI(
                    100012,
                    context.getString(if (UpgradeState.isUpgradeFinished) R.string.bothEarsSysUpgrade else R.string.bothEarsNonSysUpgrade)
                )
                upgradeContext.uiCallback?.updateUI(
                    100012,
                    context.getString(if (UpgradeState.isWaitingResponse) R.string.bothEarsReady else R.string.earReady)
                )
                // Elapsed seconds since startTime, for example 1200 ms gives 1.2, added to the
                // shared pendingData that later states keep adding to.
                UpgradeState.pendingData.add(context.getString(R.string.finishReadFirmwareInfoTime) + (System.currentTimeMillis() - startTime) / 1000.0F)
                upgradeContext.uiCallback?.updateUI(100016, arrayOf(UpgradeState.pendingData))
                upgradeContext.upgradeManager = ReadFirmwareInfoState()
                upgradeContext.upgradeManager!!.init(context, upgradeContext)
            }
        }
    }

    override fun onResponse(response: ByteArray) {
        val msg = upgradeContext.parseUpdateResponse(response)
        when {
            msg != null && msg[0] == 200 -> {
                logClass(StartUpgradeState::class)
            }
            msg != null && msg[0] == 101 -> {
                with(UpgradeState) {
                    // Reply layout as used here: element 1 is an array of two version strings,
                    // element 2 an Int? array of levels, and elements 3 to 5 are booleans; any
                    // other types throw ClassCastException.
                    isWaitingResponse = msg[3] as Boolean
                    val isL = msg[4] as Boolean
                    isUpgradeFinished = msg[5] as Boolean
                    // 1: battery level is sufficient, 0: battery level is too low or unknown
                    val batteryStatus =   if (isWaitingResponse) {   //双耳升级时判断为true
                                                // When isWaitingResponse is set, both levels must be
                                                // at least 50, so [80, 45] gives 0; a null level
                                                // counts as 0. Otherwise only the first level is
                                                // checked.
                                                if (((msg[2] as Array<Int?> )[0] ?: 0) < 50) 0
                                                else if (((msg[2] as Array<Int?>)[1] ?: 0) < 50) 0
                                                else 1
                        } else {
                                      if (((msg[2] as Array<Int?>)[0] ?: 0) < 50) 0
                                      else 1
                    }

                    // fileInfo[0] is written in only two cases; otherwise it keeps whatever it
                    // held before.
                    if (!isUpgradeFinished) {
                        if (isWaitingResponse) {
                            // isL chooses between "Left" and "Right" for idInfo[0].
                            idInfo[0] = if (isL) "Left" else "Right"
                            Logger.writeLog(tag4, "目前正在TWS非同步升级过程中")
                            Logger.writeLog(tag4, "第一次升级的是${idInfo[0]}")
                            fileInfo[0] = context.getString(R.string.firstUpgrade) + idInfo[0]
                        }
                    } else if (isWaitingResponse) {
                        Logger.writeLog(tag4, "目前正在TWS同步升级过程中")
                        fileInfo[0] = context.getString(R.string.twsUpgrading)
                    }

                    // 版本号
                    val msgVersion = msg[1] as Array<String?>
                    // Combines the two version strings, each after its label, into fileInfo[2].
                    fileInfo[2] =
                        "${context.getString(R.string.masterVersion)}${msgVersion[0]} ${context.getString(R.string.minorVersion)}${msgVersion[1]}"

                    Logger.logError(tag4, "msg[0]:${fileInfo[0]} msg[1]${fileInfo[1]}")

                    // Halts the run when isWaitingResponse is false or the battery check gives 0;
                    // when both apply, the warning joins the two texts on separate lines.
                    if (!isWaitingResponse || batteryStatus == 0) {
                        upgradeStatus = -2
                        val warn = (if (!isWaitingResponse) "${context.getString(R.string.singleEarsWarning)}\n" else "") +
                                   if (batteryStatus == 0) context.getString(R.string.LowBatteryWarning) else ""
                        upgradeContext.uiCallback?.updateUI(100013, warn)
                    }
                    // fileInfo is sent to the UI whether or not the run was halted.
                    upgradeContext.uiCallback?.updateUI(100015, fileInfo)
                }
                // Called even after upgradeStatus was set to -2; in that case nextState only logs,
                // and advancing waits for markRunning.
                nextState()
            }
            else -> {
                // A null reply, or any other first element, reports a command error under 200000.
                upgradeContext.uiCallback?.updateUI(200000, "$tag4 " + context.getString(R.string.commandError))
            }
        }
    }

    override fun markRunning() {
        super.markRunning()
        // Re-runs nextState, so a run halted by a warning moves on to ReadFirmwareInfoState once
        // upgradeStatus is no longer -2 or -1.
        nextState()
    }
}
