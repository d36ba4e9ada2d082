/*
 * Changes a device's Wi-Fi network in one of two ways and reports the outcome on the main thread
 * through a lifecycle-bound subscription. The Bluetooth path runs in order: connectToBle finds the
 * device by scanning (or reuses a remembered mac) and connects through a fresh bleHelper.
 * updateOffline then sends the credentials over that same helper, streams progress replies from
 * the device, and polls the cloud until the device reports online. The cloud path,
 * updateWifiInfoOnline, sends a control message and polls a state endpoint. Both polls share
 * retryRequest.
 */
package com.ralsadex.bmwifiswitch.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.ble.BleConnector
import app.ble.BleDataReader
import app.ble.BleDataSender
import app.ble.BleScanner2
import app.ble2.DefaultBleHelper
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.libconfignet.ble.data.ResetWifiBleData
import app.bleerror.BleException
import io.reactivex.Observable
import network.callback.BaseObserver
import wifiswitch.WifiSwitchLogger
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * @Description: 配网业务处理
 */
class WifiSwitchRepository(lifecycleOwner: LifecycleOwner) : LifecycleRepository(lifecycleOwner) {
    private val TAG = "ResetWifiRepository"

    /**
     * 蓝牙连接辅助实现类
     */
    private var bleHelper: DefaultBleHelper? = null

    /**
     * 判断是否收到离线配网成功
     */
    private var offlineSuccess = false

    /**
     * 当前扫描与连接的订阅
     */
    private var connectDisposable: Disposable? = null

    /**
     * 设备信号强度
     */
    var rssi: Int = 0
        /**
         * Written only by the scan in connectToBle, so it stays 0 (or keeps an older value) when
         * the remembered mac lets the scan be skipped.
         */
        private set

    /**
     * Empty until a scan finds a device. Once set, connectToBle connects straight to it and
     * ignores the wifiMac argument of later calls, because no shown code clears it.
     */
    private var mac = ""

    /**
     * Outcomes passed to the updateOffline callback. Progress can arrive several times before one
     * final item.
     */
    sealed class ListControlItem {
        /**
         * @param step 进度
         */
        data class Progress(val step: Int) : ListControlItem()


        object Success : ListControlItem()

        data class OtherError(val error: Throwable? = null) : ListControlItem()

        object BleError : ListControlItem() //蓝牙连接失败

        object NotFoundWifi : ListControlItem() //未找到wifi

        object PasswordError : ListControlItem() //密码错误
    }

    /**
     * 是否开启蓝牙
     */
    fun isBluetoothEnabled(): Boolean {
        // The default adapter is null when the hardware has no Bluetooth, so that case counts as
        // disabled.
        val bt = BluetoothAdapter.getDefaultAdapter()
        // 设备可能不支持蓝牙
        if (bt == null) {
            return false
        }

        val bluetoothEnabled = bt.isEnabled
        WifiSwitchLogger.logInfo(TAG, "enableBluetooth: $bluetoothEnabled")
        return bluetoothEnabled
    }

    /**
     * 断开蓝牙连接
     */
    @SuppressLint("CheckResult")
    fun disconnectBle() {
        WifiSwitchLogger.logInfo(TAG, "disconnect ble.")
        // Only closes the helper. The reference is kept, so its isConnected state is what
        // updateOffline checks next.
        bleHelper?.close()
    }

    /**
     * 连接蓝牙
     * @param productKey 品类key
     * @param wifiMac 蓝牙mac
     * @param callback 连接结果回调
     */
    @SuppressLint("CheckResult")
    fun connectToBle(productKey: String, wifiMac: String, callback: LoadCallback<Boolean>) {
        // Disposing the previous subscription first stops an older scan or connect from reporting
        // to a stale callback. Closing and replacing the helper gives updateOffline a new
        // connection object.
        connectDisposable?.dispose()
        disconnectBle()
        bleHelper = DefaultBleHelper()
        WifiSwitchLogger.logInfo(TAG, "connectToBle: mac is $wifiMac, productKey is $productKey")
        // Starting from a dummy value defers the scan-or-reuse decision into flatMap, so it runs
        // on the io scheduler at subscription time and any exception becomes an onLoadFailed call.
        connectDisposable = Observable.just(1)
            .flatMap {
                if (mac.isNotBlank()) {
                    Observable.just(mac)
                } else {
                    // Needs at least six colon-separated parts, otherwise the index throws and the
                    // error reaches onLoadFailed. Example: "AA:BB:CC:DD:EE:FF" with productKey
                    // "k1" gives "EEFF-k1".
                    val macSplit = wifiMac.split(":")
                    val broadcastData =
                        "${macSplit[4]}${macSplit[5]}-${productKey}"
                    WifiSwitchLogger.logInfo(
                        TAG,
                        "connectToBle: scan broadcastData is $broadcastData"
                    )
                    BleScanner2.builder()
                        .setNamePrefix("eg_ac_")
                        .setMaxRssi(255)
                        .setBroadcastData(broadcastData)
                        .setScanMode(4)
                        .build()
                        .scan()
                        .doOnNext {
                            // Every scan result overwrites mac and rssi, and each one is passed on
                            // to its own connect attempt by the next flatMap.
                            mac = it.mac
                            rssi = it.rssi
                        }
                        .map {
                            it.mac
                        }
                }
            }
            .flatMap {
                WifiSwitchLogger.logInfo(TAG, "connectToBle: connect to $it")
                // The 60-second timeout covers only the connect, not the scan. On expiry a
                // TimeoutException goes to onLoadFailed.
                BleConnector.builder()
                    .setBleHelper(bleHelper)
                    .setMac(it)
                    .build()
                    .connect()
                    .timeout(60, TimeUnit.SECONDS)
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe({
                WifiSwitchLogger.logInfo(TAG, "connectToBle onSuccess: $it")
                callback.onLoadSuccess(it)
            }, {
                WifiSwitchLogger.logInfo(TAG, "connectToBle onFailure: $it")
                callback.onLoadFailed(it)
            })
    }

    /**
     * 离线配网
     * @param deviceId 设备deviceId
     * @param wifiSsid 要配网的wifi名
     * @param wifiPwd 要配网的wifi密码
     * @param callback 配网结果回调
     */
    @SuppressLint("CheckResult")
    fun updateOffline(
        deviceId: String,
        wifiSsid: String,
        wifiPwd: String,
        callback: (ListControlItem) -> Unit
    ) {
        // Reset per attempt. It holds the value the device returned for the credential send, which
        // onFailure uses to decide between OtherError and BleError.
        offlineSuccess = false
        WifiSwitchLogger.logInfo(
            TAG,
            "updateOffline: deviceId = $deviceId, wifiSsid = $wifiSsid"
        )
        // Requires an earlier successful connectToBle. Without a connected helper, BleError is
        // reported at once and nothing is sent.
        if (bleHelper?.isConnected == true) {
            BleDataSender.builder()
                .setData(
                    ResetWifiBleData.Builder()
                        .setDeviceId(deviceId)
                        .setWifiData(wifiSsid, wifiPwd)
                        .build()
                )
                .setBleHelper(bleHelper!!)
                .build()
                .sendData()
                .doOnNext {
                    offlineSuccess = it
                }.flatMap {
                    WifiSwitchLogger.logInfo(
                        TAG,
                        "updateWifiInfoOffline: start check by cloud"
                    )

                    //记录订阅
                    val disposables = arrayListOf<Disposable>()

                    // Two sources feed one emitter. The BLE reader can only contribute errors,
                    // since its progress goes straight to the callback and its values are just
                    // logged. The cloud check supplies the value and the completion. The first
                    // error from either ends the stream. Both inner subscriptions are collected
                    // into disposables so they can be torn down together.
                    Observable.create<Boolean> { emitter ->
                        //读取蓝牙数据
                        createReadBleObservable(callback)
                            .doOnSubscribe {
                                WifiSwitchLogger.logInfo(
                                    TAG,
                                    "createReadBleObservable: doOnSubscribe"
                                )
                                disposables.add(it)
                            }
                            .subscribe({
                                Log.d(TAG, "updateWifiInfoOffline: $it")
                            }, {
                                emitter.onError(it)
                            })

                        //通过云端查询配网结果
                        checkOffline(deviceId)
                            .doOnSubscribe {
                                WifiSwitchLogger.logInfo(
                                    TAG,
                                    "createOfflineCheckObservable: doOnSubscribe"
                                )
                                disposables.add(it)
                            }
                            .subscribe({
                                // checkOffline only ever emits true, so the outer observer gets
                                // true unless an error ends the stream first.
                                emitter.onNext(it)
                            }, {
                                emitter.onError(it)
                            }, {
                                emitter.onComplete()
                            })
                    }.doFinally {
                        // Runs when the combined stream terminates or is disposed, cancelling
                        // whichever inner subscription, BLE reading or cloud polling, is still
                        // active.
                        Log.d(TAG, "updateWifiInfoOffline: doFinally")
                        for (disposable in disposables) {
                            disposable.dispose()
                        }
                        disposables.clear()
                    }
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        WifiSwitchLogger.logInfo(TAG, "updateWifiInfo onSuccess: $t")
                        // A false value maps to OtherError without an error object.
                        callback.invoke(if (t) ListControlItem.Success else ListControlItem.OtherError())
                    }

                    override fun onFailure(e: Throwable?) {
                        WifiSwitchLogger.logInfo(
                            TAG,
                            "updateWifiInfo onFailure: ${e?.message}, ${e?.cause}"
                        )
                        // 803 maps to NotFoundWifi and 802 to PasswordError. Any other
                        // BleException maps to OtherError if the device acknowledged the send, or
                        // to BleError if it did not. Non-BLE errors, such as exhausted cloud
                        // retries, map to OtherError.
                        if (e is BleException) {
                            when (e.code) {
                                803 -> {
                                    WifiSwitchLogger.logDebug(TAG, "onFailure: NOT_FOUND_WIFI")
                                    callback.invoke(ListControlItem.NotFoundWifi)
                                }

                                802 -> {
                                    WifiSwitchLogger.logDebug(TAG, "onFailure: PASSWORD_ERROR")
                                    callback.invoke(ListControlItem.PasswordError)
                                }

                                else -> {
                                    if (offlineSuccess) {
                                        callback.invoke(ListControlItem.OtherError())
                                    } else {
                                        WifiSwitchLogger.logDebug(
                                            TAG,
                                            "onFailure: BleError"
                                        )
                                        callback.invoke(ListControlItem.BleError)
                                    }
                                }
                            }
                        } else {
                            callback.invoke(ListControlItem.OtherError())
                        }
                    }
                })
        } else {
            callback.invoke(ListControlItem.BleError)
        }
    }

    /**
     * 在线配网
     * @param deviceId 设备deviceId
     * @param wifiSsid 要配网的wifi名
     * @param wifiPwd 要配网的wifi密码
     * @param callback 配网结果回调
     */
    fun updateWifiInfoOnline(
        deviceId: String,
        wifiSsid: String,
        wifiPwd: String,
        callback: LoadCallback<Boolean>
    ) {
        // The payload, including its msgId timestamp, is built once when this method is called,
        // not when the stream is subscribed.
        Observable.just(buildSendData(wifiSsid, wifiPwd, deviceId))
            .flatMap { sendData ->
                WifiSwitchLogger.logInfo(
                    TAG,
                    "start send data to device by cloud"
                )
                // The response body is discarded. Reaching this map only means the request did not
                // error.
                TclIotApi.getService(WifiSwitchApi::class.java)
                    .sendControl(deviceId, sendData)
                    .map { true }
            }.flatMap { result ->
                WifiSwitchLogger.logInfo(
                    TAG,
                    "updateWifiInfoOnline: send result = $result, start check from cloud"
                )
                TclIotApi.getService(WifiSwitchApi::class.java)
                    .getWifiSwitchState(deviceId)
                    .flatMap {
                        // "1" gives true and "0" gives false; both go to onLoadSuccess, so the
                        // caller must check the Boolean. Any other value errors and triggers a
                        // retry.
                        when (it.data) {
                            "1" -> {
                                Observable.just(true)
                            }

                            "0" -> {
                                Observable.just(false)
                            }

                            else -> {
                                // retryRequest wraps only the state query, so a retry polls
                                // getWifiSwitchState again without resending the control message.
                                Observable.error(Throwable("do not get result"))
                            }
                        }
                    }.retryRequest()
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    WifiSwitchLogger.logInfo(
                        TAG,
                        "wifi update online onSuccess: result = $t"
                    )
                    callback.onLoadSuccess(t)
                }

                override fun onFailure(e: Throwable?) {
                    WifiSwitchLogger.logInfo(
                        TAG,
                        "wifi update online onFailure, ${e?.message}"
                    )
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * 检查设备离线状态，用于离线配网成功判断
     */
    private fun checkOffline(deviceId: String): Observable<Boolean> {
        // Polls checkOnline until its data is exactly true. False or null becomes an error that
        // retryRequest turns into another delayed attempt.
        return TclIotApi.getService(WifiSwitchApi::class.java)
            .checkOnline(deviceId)
            .flatMap {
                if (it.data == true) {
                    Observable.just(true)
                } else {
                    Observable.error(Throwable("do not get result"))
                }
            }.retryRequest()
            .doOnNext {
                WifiSwitchLogger.logInfo(TAG, "offline result = $it")
            }.onErrorResumeNext { throwable: Throwable ->
                Observable.error(throwable)
            }
    }

    /**
     * 创建监听蓝牙数据回复的Observable
     */
    private fun createReadBleObservable(
        callback: (ListControlItem) -> Unit
    ): Observable<Boolean> {
        // Requires a non-null bleHelper, which holds here because the only caller runs after the
        // isConnected check.
        return BleDataReader.builder().setBleHelper(bleHelper!!).build().readData()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                WifiSwitchLogger.logInfo(TAG, "RxReadDataFromBle = $it")
                // Each reply is cast to Int and becomes a Progress item on the main thread. A
                // non-Int value would throw ClassCastException here.
                callback.invoke(ListControlItem.Progress(it as Int))
            }.onErrorResumeNext { throwable: Throwable ->
                when (throwable) {
                    is TimeoutException -> {
                        // Timeouts and most other failures are swallowed by switching to a stream
                        // that never emits. Reading then stops quietly and the final outcome
                        // depends on the cloud check.
                        WifiSwitchLogger.logInfo(TAG, "other error, don't deal.")
                        Observable.never()
                    }

                    is BleException -> {
                        // 803: 未找到wifi, 802: 密码错误
                        if (throwable.code == 803 || throwable.code == 802) {
                            // Only these two codes end the combined stream in updateOffline, where
                            // they become NotFoundWifi or PasswordError.
                            Observable.error(throwable)
                        } else {
                            Observable.never()
                        }
                    }
                    else -> {
                        WifiSwitchLogger.logInfo(TAG, "pwd error or not found wifi.")
                        Observable.never()
                    }
                }
            }.map {
                // Values become false but are only logged by the subscriber in updateOffline, so
                // they never decide the result.
                false
            }
    }

    /**
     * 构造cloud发送的数据内容
     */
    private fun buildSendData(
        wifiName: String,
        wifiPwd: String,
        deviceId: String
    ): Map<String, Any> {
        // Credentials and deviceId are nested under "params" inside the outer message.
        val params = mapOf(
            "ssid" to wifiName,
            "password" to wifiPwd,
            "deviceId" to deviceId
        )

        return mapOf(
            "version" to "1.0",
            "identifier" to "update",
            "msgId" to "Android_${System.currentTimeMillis()}",
            "params" to params,
        )
    }

    /**
     * 重试
     */
    private fun Observable<Boolean>.retryRequest(): Observable<Boolean> {
        // Each error is paired with an attempt number from 1 to 30. The delay for attempt n is 3n
        // seconds, and the running total is 3+6+…+3n.
        return retryWhen { list ->
            list.zipWith(
                Observable.range(1, 30),
                { t1: Throwable, t2: Int ->
                    Pair(t1, t2)
                }).flatMap {
                val error = it.first
                val count = it.second
                val timeStep = count * 3
                WifiSwitchLogger.logInfo(
                    TAG,
                    "retryRequestResult: count = $count, time = $timeStep"
                )
                // Equals 3n(n+1)/2, the sum of all delays so far. For n=7 it is 84, so the stream
                // waits 21 s and retries. For n=8 it is 108, which exceeds 90, so the eighth
                // failure is passed on. That means at most seven retries after 84 s of waiting,
                // and the limit of 30 is never reached.
                val totalTime = (timeStep + 3) * count / 2
                val waitingSecond = if (totalTime > 90) {
                    //需要等待时间过长
                    return@flatMap Observable.error(error)
                } else {
                    timeStep
                }
                // Retries by resubscribing the upstream chain once the timer fires.
                Observable.timer(waitingSecond.toLong(), TimeUnit.SECONDS)
            }
        }
    }
}
