/*
 * Sends the context's packet bytes on init. When the parsed reply starts with 101 and 0, nextState
 * reports completion to the UI with several callback codes and the timing figures. A reply
 * starting with 200 only logs the class. Any other reply sends code 200000 with the reply's third
 * element as text, or a stock string when that element is missing.
 */
package upgrade2

import android.content.Context
import app.fileio.Logger
import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext

class UpgradeSuccessState : UpgradeState() {
    private val tag: String = UpgradeSuccessState::class.java.simpleName

    override fun init(context: Context, upgradeContext: UpgradeContext) {
        super.init(context, upgradeContext)
        sendData(upgradeContext.packetBytes)
        Logger.writeLog(tag, "发送强制设备重启")
    }

    override fun execute() {

    }

    override fun onResponse(response: ByteArray) {
        val responseData = upgradeContext.parseDataResponse(response)
        if (responseData != null) {
             if (responseData[0] == 101 && responseData[1] == 0) {
                nextState()
                return
            } else if (responseData[0] == 200) {
                logClass(UpgradeSuccessState::class)
                return
            }
        }
        upgradeContext.uiCallback?.updateUI(
            200000,
            responseData?.getOrNull(2)?.toString() ?: context.getString(R.string.finishUpgradeDeviceUnknown)
        )
    }

    override fun nextState() {
        super.nextState()

        Logger.writeLogSilently(tag, "升级成功")

        upgradeContext.uiCallback?.updateUI(
            100012, context.getString(R.string.theTWSUpgradeSucceeded)
        )
        upgradeContext.uiCallback?.updateUI(100000, null)
        isUpgradeFinished = false
        fileInfo[0] = context.getString(R.string.theTWSUpgradeSucceeded)
        upgradeContext.uiCallback?.updateUI(100015, fileInfo)

        //结束时间
        pendingData.add(
            context.getString(R.string.finishUpgradeTime) + (System.currentTimeMillis() - startTime) / 1000.0f + "s"
        )
        // sendTime and startTime are both millisecond stamps; for example, 90000 ms since sendTime
        // gives 90.0 s.
        val androidRuntime = (System.currentTimeMillis() - sendTime) / 1000.0f
        val androidRuntimeMsg = "Android 端运行时间 ${androidRuntime}s"
        Logger.writeLogSilently(tag, androidRuntimeMsg)
        // Unlike the other states' 100016 calls, this payload carries the list plus the total
        // runtime as a second element.
        upgradeContext.uiCallback?.updateUI(
            100016, arrayOf(pendingData as Any, androidRuntime)
        )

    }
}
