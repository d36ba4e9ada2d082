/*
 * Base for the steps of an upgrade run over Bluetooth. init binds a step to its UpgradeContext and
 * announces it through handleUpgrade.enterState, and it must run before any send or receive
 * because both fields are lateinit. Incoming bytes go through receiveData, which lets the context
 * decode them and hands the result to the subclass's onResponse. Outgoing bytes go through
 * sendData, which checks the link, optionally encrypts and passes them to handleUpgrade. Progress
 * and results live in the companion object, shared by every step.
 */
package upgrade2

import android.content.Context
import app.fileio.ByteUtils
import app.fileio.HexFormatter
import app.fileio.Logger
import bluetooth.base.BluetoothConnector
import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext
import kotlin.reflect.KClass

abstract class UpgradeState {

    private val tag = UpgradeState::class.java.simpleName

    lateinit var upgradeContext: UpgradeContext
    lateinit var context: Context

    var startTime = 0L

    fun logClass(className: KClass<out UpgradeState>) {
        Logger.writeLog(tag, "${className.simpleName}")
    }

    /**
     * Returns the shared fields to their start values with status -1, leaving isWaitingResponse
     * and sendTime as they are.
     */
    open fun reset() {
        upgradeStatus = -1
        fileInfo = arrayOf(null, null, null)
        isUpgradeFinished = false
        idInfo = arrayOf(null, null)
        pendingData.clear()
    }

    /**
     * Only logs the status and runs this same instance's execute again.
     */
    open fun nextState() {
        Logger.writeLog(tag, "nextState upgradeStatus $upgradeStatus")
        execute()
    }

    open fun markRunning() {
        upgradeStatus = 1
    }

    open fun markFailed() {
        upgradeStatus = -2
    }

    abstract fun execute()

    abstract fun onResponse(response: ByteArray)

    open fun init(context: Context, upgradeContext: UpgradeContext) {
        startTime = System.currentTimeMillis()
        this.upgradeContext = upgradeContext
        this.context = context

        upgradeContext.handleUpgrade.enterState(this)
    }

    /*********************接收数据**********************/
    fun receiveData(response: ByteArray) {

        Logger.writeLog(
            tag,
            "receiveOriginalData size ${response.size} data : ${HexFormatter.formatHex(response, false)}"
        )

        val responseData = upgradeContext.processResponse(response)

        // A null result from processResponse goes to the UI as code 200000 with empty text instead
        // of reaching onResponse.
        if (responseData != null) {
            onResponse(responseData)
        } else {
            upgradeContext.uiCallback?.updateUI(200000, "")
        }
    }

    open fun sendData(data: ByteArray,needEncrypt:Boolean = true) {
        // A connector state of -1 aborts the send with UI code -100002 before anything is
        // encrypted or handed on.
        if (BluetoothConnector.getState() == -1) {
            Logger.writeLog(tag, "UpgradeOTAState STATUS_DIS_CONNECTED")
            upgradeContext.uiCallback?.updateUI(-100002, "连接断开,升级失败")
            return
        }

        if(needEncrypt){
            val encryptData: ByteArray = upgradeContext.encryptData(data)
            Logger.writeLog(
                tag,
                "sendData size ${encryptData.size} data : ${HexFormatter.formatHex(encryptData, false)}"
            )
            upgradeContext.handleUpgrade.handleData(encryptData)
        }else{
            Logger.writeLog(
                tag,
                "sendDataBlock size ${data.size} data : ${HexFormatter.formatHex(data, false)}"
            )
            upgradeContext.handleUpgrade.handleData(data)
        }
    }

    val listener = object : ProtocolListener {
        // Forwards protocol data through sendData with its default argument, so the data is
        // encrypted.
        override fun onReceive(code: Byte, data: ByteArray) {
            Logger.writeLog(
                tag,
                "${ByteUtils.byteToHex(code)}${code.toInt()}  -->  ${HexFormatter.formatHex(data, false)}"
            )
            sendData(data)
        }

        override fun onTimeout() {
            isWaitingResponse = false

            Logger.writeLog(tag, "多次重发，无响应，退出升级")
            upgradeContext.uiCallback?.updateUI(-100000, context.getString(R.string.reSendDes))
        }
    }

    interface ProtocolListener {
        fun onReceive(code: Byte, data: ByteArray)
        fun onTimeout()
    }

    companion object {

        /**
         * Set to 1 by markRunning, -2 by markFailed and -1 by reset, and starts at 0.
         */
        var upgradeStatus: Int = 0

        var sendTime: Long = 0


        //升级验证的信息
        var idInfo: Array<String?> = arrayOf(null, null)
        var fileInfo: Array<String?> = arrayOf(null, null, null)
        var pendingData = mutableListOf<String>()
        var isWaitingResponse = false

        var isUpgradeFinished = false
    }
}
