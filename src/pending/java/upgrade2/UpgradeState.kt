package upgrade2

import android.content.Context
import app.fileio.ByteUtils
import app.fileio.HexFormatter
import app.fileio.Logger
import bluetooth.base.BluetoothConnector
import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext
import types.TypeRef

abstract class UpgradeState {

    private val tag = UpgradeState::class.java.simpleName

    lateinit var upgradecontext: UpgradeContext
    lateinit var context: Context

    var startTime = 0L

    fun logClass(className: TypeRef<out UpgradeState>) {
        Logger.writeLog(tag, "${className.typeName()}")
    }

    open fun reset() {
        upgradeStatus = -1
        fileInfo = arrayOf(null, null, null)
        upgradeFinished = false
        idInfo = arrayOf(null, null)
        pendingData.clear()
    }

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
        this.upgradecontext = upgradeContext
        this.context = context

        upgradecontext.handleUpgrade.bindState(this)
    }

    /*********************接收数据**********************/
    fun receiveData(response: ByteArray) {

        Logger.writeLog(
            tag,
            "receiveOriginalData size ${response.size} data : ${HexFormatter.formatHex(response, false)}"
        )

        val responseData = upgradecontext.processResponse(response)

        if (responseData != null) {
            onResponse(responseData)
        } else {
            upgradecontext.uiCallback?.updateUI(200000, "")
        }
    }

    open fun sendData(data: ByteArray,needEncrypt:Boolean = true) {
        if (BluetoothConnector.connectStatus() == -1) {
            Logger.writeLog(tag, "UpgradeOTAState STATUS_DIS_CONNECTED")
            upgradecontext.uiCallback?.updateUI(-100002, "连接断开,升级失败")
            return
        }

        if(needEncrypt){
            val encryptData: ByteArray = upgradecontext.encryptData(data)
            Logger.writeLog(
                tag,
                "sendData size ${encryptData.size} data : ${HexFormatter.formatHex(encryptData, false)}"
            )
            upgradecontext.handleUpgrade.writeData(encryptData)
        }else{
            Logger.writeLog(
                tag,
                "sendDataBlock size ${data.size} data : ${HexFormatter.formatHex(data, false)}"
            )
            upgradecontext.handleUpgrade.writeData(data)
        }
    }

    val listener = object : ProtocolListener {
        override fun onReceive(code: Byte, data: ByteArray) {
            Logger.writeLog(
                tag,
                "${ByteUtils.byteToHex(code)}${code.toInt()}  -->  ${HexFormatter.formatHex(data, false)}"
            )
            sendData(data)
        }

        override fun onTimeout() {
            waitingResponse = false

            Logger.writeLog(tag, "多次重发，无响应，退出升级")
            upgradecontext.uiCallback?.updateUI(-100000, context.getString(R.string.reSendDes))
        }
    }

    interface ProtocolListener {
        fun onReceive(code: Byte, data: ByteArray)
        fun onTimeout()
    }

    companion object {

        var upgradeStatus: Int = 0

        var sendTime: Long = 0


        //升级验证的信息
        var idInfo: Array<String?> = arrayOf(null, null)
        var fileInfo: Array<String?> = arrayOf(null, null, null)
        var pendingData = mutableListOf<String>()
        var waitingResponse = false

        var upgradeFinished = false
    }
}
