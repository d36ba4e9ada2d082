/*
 * Polls the device after the upgrade by resending the context's checksum bytes about once a second
 * for up to eight seconds, and moves to UpgradeSuccessState when a parsed response starts with 101
 * and 0. init starts the timer. onResponse stores the parsed array in lastResponse and then calls
 * nextState, which reads it. If the timer runs out first, onFinish reports the failure through the
 * UI callback.
 */
package upgrade2

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import app.fileio.Logger
import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext

class DeviceSyncQueryState : UpgradeState() {
    private val tag: String = DeviceSyncQueryState::class.java.simpleName
    private var countDownTimer: CountDownTimer? = null
    private var running = true

    private var lastResponse: Array<Any?>? = null
    override fun init(context: Context, upgradeContext: UpgradeContext) {
        super.init(context, upgradeContext)
        // 在主线程启动查询同步状态的倒计时
        Handler(Looper.getMainLooper()).post {
            countDownTimer = SyncCountdownTimer(this).start()
        }
    }

    override fun execute() {
        upgradeContext.uiCallback?.updateUI(
            100012, context.getString(R.string.sysUpgradeStatus)
        )
    }

    override fun onResponse(response: ByteArray) {
        val responseData = upgradeContext.parseErrorResponse(response)
        lastResponse = responseData
        nextState()
    }

    override fun nextState() {
        super.nextState()
        if (lastResponse != null) {
            // A response that matches neither branch does nothing here, so the timer keeps polling
            // until it finishes.
            if (lastResponse!![0] == 101 && lastResponse!![1] == 0) {
                Logger.writeLog(tag, "同步成功 --> 取消查询同步状态命令")
                // Each timing entry is the seconds since startTime; for example, 2500 ms gives
                // 2.5.
                pendingData.add(
                    context.getString(R.string.completeSynchronization) + (System.currentTimeMillis() - startTime) / 1000.0f
                )
                upgradeContext.uiCallback?.updateUI(
                    100016, arrayOf(pendingData)
                )
                pendingData.add(
                    context.getString(R.string.completeUpgradeConfirmStatus) + (System.currentTimeMillis() - startTime) / 1000.0f
                )
                upgradeContext.uiCallback?.updateUI(
                    100016, arrayOf(pendingData)
                )

                // Cancelling before the state switch stops further polls and also stops the
                // failure report in onFinish.
                stopCountdown()
                upgradeContext.upgradeManager = UpgradeSuccessState()
                upgradeContext.upgradeManager!!.init(context, upgradeContext)
                return
            } else if (lastResponse!![0] == 200) {
                logClass(DeviceSyncQueryState::class)
                return
            }
        }
    }

    private fun stopCountdown() {
        running = false
        countDownTimer?.cancel()
    }

    class SyncCountdownTimer(private val instance: DeviceSyncQueryState) :
        CountDownTimer(8000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            Logger.logDebug(
                instance.tag, "Time remaining: $millisUntilFinished ms"
            )
            Logger.writeLog(instance.tag, "升级完成后，查询设备同步状态1")
            instance.sendData(instance.upgradeContext.checksumBytes)

        }

        override fun onFinish() {
            Logger.writeLog(
                instance.tag, "升级失败，查询设备同步状态超过次数"
            )
            instance.upgradeContext.uiCallback?.updateUI(
                200000, "升级失败，查询设备同步状态超过次数"
            )
            fileInfo[0]="升级失败，查询设备同步状态超过次数"
            instance.upgradeContext.uiCallback?.updateUI(100015, fileInfo)

        }
    }
}
