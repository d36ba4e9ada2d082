/*
 * Runs a Bluetooth LE firmware upgrade for one device. setOtaTarget records the device id,
 * version, MAC and package URL. retryDownload deletes any cached package and downloads it again,
 * then passes the file and MAC to IotBleOtaWrapper. startOtaService registers the progress
 * listener and starts the wrapper; when the BLE service is ready it starts the handshake, and
 * packets whose first byte is 9 go to the wrapper as poll data on a background coroutine scope.
 * Download and service failures both end in stopWithError. The class also wraps three REST calls
 * bound to the owner's lifecycle: upgrade lookup, OTA info and job status report.
 */
package com.obratix.repository

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import app.controller.AudioFileHelper
import app.controller.BluetoothHelper
import app.controller.ControllerDataUtil
import app.iot.api.HomeApi
import com.obratix.base.AppConfig
import com.obratix.repository.bean.IotObjData
import com.obratix.repository.bean.IotOtaUpgradeBean
import com.google.gson.Gson
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.liblog.TLog
import com.ralsadex.networkapi.download.DownloadApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import network.callback.BaseObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.toByteString
import ota.IotOtaService
import listener.OtaBleCallback
import io.reactivex.schedulers.Schedulers
import java.io.File

class IotBleOtaRepository(lifecycleOwner: LifecycleOwner) :
    LifecycleRepository(lifecycleOwner) {

    /**
     * Set to true in onServiceReady; disconnectBle calls stopWithError only when this flag is set.
     */
    private var bleConnected = false
    private var progressCallback: OtaBleCallback? = null
    /**
     * Guards against overlapping downloads; the success and failure handlers both clear it.
     */
    private var downloading = false
    /**
     * Runs the poll-data handling; stopWithError cancels its children, but the scope itself stays
     * usable for later launches.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private var lifecycleOwner: LifecycleOwner = lifecycleOwner
    private val tag = "[OTA] ${this@IotBleOtaRepository.javaClass.simpleName}"
    /**
     * Key under which AudioFileHelper stores the cached package path.
     */
    private var deviceId = ""
    private var url = ""
    private var mac = ""
    private var version = ""

    /**
     * An empty deviceId leaves every field unchanged, and a blank mac keeps the previous one, so a
     * MAC found earlier by connectBle is kept.
     */
    fun setOtaTarget(deviceId: String, newVersion: String, mac: String, url: String) {
        if (deviceId == "") return
        this.deviceId = deviceId
        version = newVersion
        this.url = url
        if (!mac.isBlank()) {
            this.mac = mac
        }
        IotBleOtaWrapper.setTargetVersion(newVersion)
    }

    private fun startDownload() {
        if (downloading) return
        downloading = true
        // Called only from restartDownload; the package is saved under the app's internal files
        // directory.
        DownloadApi.getDownloadObserver(
            AppConfig.getInstance().context.filesDir.absolutePath,
            "soundbar_ota",
            url
        ) { soFar, total ->
            val present = soFar.toFloat() / total
            TLog.d(tag, "downLoadPackage progress $soFar total $total present $present")
            val progress = present * 10f
            val formatted = progress.toInt()
            progressCallback?.onProgress(formatted + 1f)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<File>() {
                override fun onSuccess(file: File) {
                    TLog.d(tag, "downLoadPackage.onSuccess..........." + file.absolutePath)
                    // Stored as "path-version" so readCachedPath can split it; e.g. "/files/pkg"
                    // and "2.0" become "/files/pkg-2.0".
                    val value = file.absolutePath + "-" + version
                    AudioFileHelper.setOtaPath(deviceId, value)

                    // The package is opened before the transfer link connects, so it is ready once
                    // the link is up.
                    IotBleOtaWrapper.openOtaFile(file.absolutePath)
                    IotBleOtaWrapper.connectTranBle(mac)
                    progressCallback?.onProgress(10f)
                    downloading = false
                }

                override fun onFailure(e: Throwable) {
                    progressCallback?.onError()
                    downloading = false
                    val saveRoot = AppConfig.getInstance().context.filesDir.absolutePath
                    TLog.e(
                        tag,
                        "downLoadPackage.onFailure url=$url saveRoot=$saveRoot dir=soundbar_ota",
                        e
                    )
                    // Reports the error to the listener first, then stops the wrapper and cancels
                    // pending coroutine work.
                    stopWithError("downLoadPackage.error: " + e.message)
                }
            })
    }

    /**
     * Returns the path part of the cached "path-version" value, or empty when nothing is cached or
     * the value has no "-".
     */
    private fun readCachedPath(): String {
        val cachedFiles = AudioFileHelper.getOtaPath(deviceId)
        val split = cachedFiles?.split("-")

        return if (split == null || split.size <= 1) {
            ""
        } else {
            // With "/files/pkg-2.0" the split gives ["/files/pkg", "2.0"], so "/files/pkg" is
            // returned.
            split[0]
        }
    }
    private fun restartDownload() {
        val cached = File(readCachedPath())
        // Deletes only an existing, non-empty cached file before a fresh download replaces it.
        if (cached.exists() && cached.length() > 0) {
            cached.delete()
        }
        startDownload()
    }

    /**
     * Marks the session so the wrapper does not reconnect, stops polling with the given reason for
     * logging, then cancels queued data jobs.
     */
    fun stopWithError(from: String) {
        IotBleOtaWrapper.setSkipReconnect(true)
        IotBleOtaWrapper.stopPull(from)
        scope.coroutineContext.cancelChildren()
    }

    fun retryDownload() {
        restartDownload()
    }

    /** 发送开始升级 */
    fun startOtaMode() {
        // Sends the start-update command through the shared GATT controller; this needs an
        // established connection.
        BleGattController.getInstance().sendBytes(
            ControllerDataUtil.buildStartUpdate()
        )
    }

    /** 连接蓝牙 */
    fun connectBle() {
        // The scanner is released before connecting.
        BleGattController.getInstance().releaseScanner()
        var connectMac = mac
        // If no MAC was given, the address of the currently connected Bluetooth device is used and
        // saved for later calls. Lookup errors are ignored and leave the MAC empty.
        if (connectMac.isEmpty()) {
            try {
                connectMac = BluetoothHelper.getInstance()
                    .getConnectedAddress(BaseApplication.getInstance())
                if (connectMac.isNotEmpty()) {
                    mac = connectMac
                    TLog.d(tag, "connectBleControl: fallback mac from BT=$connectMac")
                }
            } catch (ignored: Exception) {
            }
        }
        // Without any address no connection is attempted; a later setOtaTarget or call can supply
        // one.
        if (connectMac.isEmpty()) {
            TLog.d(tag, "connectBleControl: mac is empty, skip connect and wait for next update")
            return
        }
        IotBleOtaWrapper.connect(connectMac)
    }

    /** 断开蓝牙 */
    fun disconnectBle() {
        // The wrapper is always released, but only a session whose service became ready is stopped
        // with an error.
        IotBleOtaWrapper.release()
        if (bleConnected) {
            stopWithError("BleConnect -> BleDisconnect")
        }
    }

    fun getScope(): CoroutineScope {
        return scope
    }

    @SuppressLint("CheckResult")
    fun requestUpgradeBean(deviceId: String, callback: LoadCallback<IotOtaUpgradeBean>) {
        // Request body is the JSON object {"deviceId": <id>}.
        val contentBody: MutableMap<String, Any?> = HashMap()
        contentBody.put("deviceId", deviceId)
        val body: RequestBody = Gson().toJson(contentBody)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        TclIotApi.getService(IotOtaService::class.java).requestOtaUpgrade(body)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map {
                // A response without data is logged with the server message, and its data is still
                // passed downstream.
                if (it.data == null) {
                    TLog.d(tag, "onFail: message = " + it.message)
                }
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .apply {
                subscribe(OtaUpgradeCallback(callback, this@IotBleOtaRepository))
            }
    }

    @SuppressLint("CheckResult")
    fun fetchOtaUpgradeInfo(deviceId: String, callback: LoadCallback<OtaUpgradeInfo>) {
        TclIotApi.getService(HomeApi::class.java).getOtaUpgradeInfo(deviceId)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map(OtaInfoMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .apply {
                subscribe(OtaInfoCallback(callback))
            }
    }

    /** 启动OTA服务 */
    fun startOtaService(
        isUpdateOta: Boolean,
        listener: OtaBleCallback?,
    ) {
        // Stored before anything starts, so download progress and errors reach the same listener.
        progressCallback = listener
        IotBleOtaWrapper.start(isUpdateOta, listener)
        connectBle()
        // The service listener is registered after the connection is requested; its callbacks set
        // bleConnected and drive the handshake.
        OtaBleServiceOptimized.getInstance()
            .setOnOtaServiceFoundListener(object : OtaBleServiceOptimized.OtaServiceListener {
                override fun onServiceReady() {
                    bleConnected = true
                    IotBleOtaWrapper.handshakePrepare()
                }

                override fun onDataReceived(data: ByteArray) {
                    scope.launch {
                        // The first byte selects the service: 9 means OTA poll data for the
                        // wrapper, and any other value is only logged in hex.
                        val serviceId = data[0].toInt()
                        if (serviceId == 9) {
                            IotBleOtaWrapper.onPollData(data)
                        } else {
                            TLog.d(
                                tag,
                                "pollThread serviceId: $serviceId, data:" +
                                        data.toByteString()
                            )
                        }
                    }
                }

                // A service failure is handled like a download failure: the listener is told, then
                // the session stops.
                override fun onServiceFailed() {
                    progressCallback?.onError()
                    stopWithError("onServerError")
                }
            })
    }

    /** 上报OTA状态 */
    @SuppressLint("CheckResult")
    fun notifyJobStatus(params: HashMap<String, Any>) {
        // params must contain the "status" the server expects; it is serialized as-is to JSON.
        TLog.d(tag, "jobNotify:status = ${params.get("status")}")
        val reqBody: RequestBody = Gson().toJson(params)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        TclIotApi.getService(IotOtaService::class.java).reportJobStatus(reqBody)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map(SuccessFlagMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .apply {
                // The outcome is only logged; callers receive no result.
                subscribe(object : BaseObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        TLog.d(tag, "jobNotify:result = $result")
                    }

                    override fun onFailure(throwable: Throwable?) {
                        TLog.d(tag, "jobNotify onFail:code = $throwable; message = ${throwable?.message}")
                    }
                })
            }
    }

    /**
     * Keeps the repository only to log with its tag, then forwards the result or error to the
     * caller's LoadCallback.
     */
    private class OtaUpgradeCallback(
        private val callback: LoadCallback<IotOtaUpgradeBean>,
        private val repository: IotBleOtaRepository,
    ) : BaseObserver<IotOtaUpgradeBean?>() {
        override fun onSuccess(data: IotOtaUpgradeBean?) {
            callback.onLoadSuccess(data)
        }

        override fun onFailure(e: Throwable?) {
            TLog.d(repository.tag, "onFail:code = $e; message = ${e?.message}")
            callback.onLoadFailed(e)
        }
    }

    /**
     * Forwards the mapped OTA info, which may be null, or the error to the caller.
     */
    private class OtaInfoCallback(
        private val callback: LoadCallback<OtaUpgradeInfo>,
    ) : BaseObserver<OtaUpgradeInfo?>() {
        override fun onSuccess(data: OtaUpgradeInfo?) {
            callback.onLoadSuccess(data)
        }

        override fun onFailure(throwable: Throwable?) {
            callback.onLoadFailed(throwable)
        }
    }

    /**
     * Unwraps the response payload; a response without data yields null.
     */
    private object OtaInfoMapper : Function1<ApiResponse2<OtaUpgradeInfo?>, OtaUpgradeInfo?> {
        override fun invoke(result: ApiResponse2<OtaUpgradeInfo?>): OtaUpgradeInfo? {
            return result.data
        }
    }

    /**
     * Reduces the status report response to its success flag, which notifyJobStatus logs.
     */
    private object SuccessFlagMapper : Function1<IotObjData<Any?>, Boolean> {
        override fun invoke(data: IotObjData<Any?>): Boolean {
            return data.isSuccess
        }
    }

}
