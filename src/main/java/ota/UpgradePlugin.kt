/*
 * Bridges a Flutter app to an UpgradeContext that runs an over-the-air firmware upgrade on a
 * Bluetooth device. Calls on the "ota_plugin" method channel store the target address, upgrade
 * file and transport mode, build the UpgradeContext, and forward start, resume, restart, cancel,
 * stop and disconnect commands to it. The SDK reports back through a UiActions callback, which
 * this class turns into {code, info} maps sent to the "ota_plugin/progress" event stream on the
 * main thread. initUpgrade must run first, because every other command goes through sdk, which
 * stays null until then and makes those commands silent no-ops.
 */
package ota

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.fileio.Logger
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import java.io.File
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import ui.update.UiActions

class UpgradePlugin : FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler, EventChannel.StreamHandler {
    private val TAG = UpgradePlugin::class.java.simpleName
    /**
     * Command channel, kept so its handler can be cleared when the engine detaches.
     */
    private var channel: MethodChannel? = null
    /**
     * Starts as the application context and is replaced by the activity while one is attached; it
     * becomes null after either detach, and initUpgrade is skipped while it is null.
     */
    private var context: Context? = null
    /**
     * Set inside initUpgrade and replaced by each later initUpgrade call; null until then.
     */
    private var sdk: UpgradeContext? = null
    /**
     * Only set to true by SDK flag 100017; read in the refresh callback to decide whether to
     * cancel.
     */
    private var isConnected: Boolean = false
    /**
     * Present only while Dart listens on the progress stream; events posted without a listener are
     * dropped.
     */
    private var eventSink: EventChannel.EventSink? = null
    private var device: BluetoothDevice? = null
    private var upgradeFilePath: String? = null
    /**
     * Defaults to SPP and is overwritten by each initUpgrade call, picking the UUID set and MTU
     * used in initUpgrade.
     */
    private var sppMode: Boolean = true
    private var exited: Boolean = false

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "ota_plugin")
        val eventChannel =
            EventChannel(flutterPluginBinding.binaryMessenger, "ota_plugin/progress");
        eventChannel.setStreamHandler(this)
        channel?.setMethodCallHandler(this)
        context = flutterPluginBinding.applicationContext
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        eventSink = events
    }

    /**
     * Every handled command answers success(1) right after it is dispatched, so Dart learns only
     * that the call was made, not whether the SDK acted on it.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getPlatformVersion") {
            result.success("Android ${android.os.Build.VERSION.RELEASE}")
        } else if (call.method == "initUpgrade") {
            println("initUpgrade: ${call.arguments}")
            // Missing arguments fall back to an empty address and an empty path; an empty path is
            // later refused by startUpgrade.
            val address = call.argument<String>("address") ?: ""
            val upgradeFile = call.argument<String>("upgradeFile") ?: ""
            // Must be read before initUpgrade runs, because initUpgrade copies sppMode into the
            // new SDK context.
            sppMode = call.argument<Boolean>("isSppMode") ?: true
            upgradeFilePath = upgradeFile
            // getRemoteDevice only accepts a valid Bluetooth hardware address, so a malformed or
            // empty address throws here before result is answered.
            device = getBluetoothDevice(address)
            // With no attached context the SDK is not built, yet the call still reports success.
            context?.let {
                initUpgrade(it, upgradeFilePath)
            }
            result.success(1)
        } else if (call.method == "startUpgrade") {
            startUpgrade()
            result.success(1)
        } else if (call.method == "resumeUpgrade") {
            resumeUpgrade()
            result.success(1)
        } else if (call.method == "reStartUpgrade") {
            reStartUpgrade()
            result.success(1)
        } else if (call.method == "cancelUpgrade") {
            cancelUpgrade()
            result.success(1)
        } else if (call.method == "destroyUpgradeOTA") {
            destroyUpgrade()
            result.success(1)
        } else if (call.method == "disconnectBluetooth") {
            disconnectBluetooth()
            result.success(1)
        } else if (call.method == "initPlugin") {
            exited = false
            result.success(1)
        } else if (call.method == "exitUpgrade") {
            exited = true
            result.success(1)
        } else {
            result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
        context = null
    }

    override fun onDetachedFromActivityForConfigChanges() {
        Logger.writeLog(TAG, "onDetachedFromActivityForConfigChanges")
    }

    override fun onDetachedFromActivity() {
        context = null
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        context = binding.activity
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        context = binding.activity
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    /**
     * LinkedHashMap keeps "code" before "info" in the map sent to Dart.
     */
    fun buildMessage(code: Int, info: Any): Map<String, Any> {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["code"] = code
        map["info"] = info
        return map
    }

    fun getBluetoothDevice(address: String): BluetoothDevice {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    }

    fun cancelUpgrade() {
        sdk?.cancelUpgrade()
    }

    fun reStartUpgrade() {
        sdk?.restartUpgrade()
    }

    fun destroyUpgrade() {
        sdk?.stopWaiting()
    }

    fun disconnectBluetooth() {
        sdk?.disconnect()
    }

    fun resumeUpgrade() {
        sdk?.resumeUpgrade()
    }

    /**
     * The checks run in order: a null or blank path stops first, then a file with zero length
     * stops. File.length() also returns 0 for a path that does not exist, so a missing file stops
     * here as well.
     */
    fun startUpgrade() {
        if (upgradeFilePath.isNullOrBlank()) {
            Logger.writeLog(TAG, "upgradePath 升级路径为空")
            return
        }
        upgradeFilePath?.let {
            val file = File(it)
            if (file.length() <= 0) {
                Logger.writeLog(TAG, "upgradePath 升级文件为空")
                return
            }
        }
        sdk?.startUpgrade()
    }

    /**
     * Builds and configures a fresh UpgradeContext, stores it in sdk, attaches the callback, and
     * only then connects, so no SDK event can arrive before a callback is in place.
     */
    fun initUpgrade(context: Context, upgradePath: String?) {
        Logger.writeLog(TAG, "initUpgradeContext")
        UpgradeContext(context, upgradePath).also { sdkContext ->
            sdkContext.isSppMode = sppMode
            sdkContext.device = device
            // SPP uses one UUID passed twice, while the BLE branch passes four UUIDs to the same
            // call.
            if (sppMode) {
                sdkContext.configureUuids(
                    "00007034-0000-1000-8000-00805F9B34FB",
                    "00007034-0000-1000-8000-00805F9B34FB",
                )
                Logger.logVerbose(TAG, "spp mtu 553")
                sdkContext.setMtu(650)
            } else {
                sdkContext.configureUuids(
                    "00007033-0000-1000-8000-00805F9B34FB",
                    "00002001-0000-1000-8000-00805F9B34FB",
                    "00002002-0000-1000-8000-00805F9B34FB",
                    "00002002-0000-1000-8000-00805F9B34FB",
                )
                Logger.logVerbose(TAG, "ble mtu 223")
                sdkContext.setMtu(223)
            }
            //选择升级模式
            sdkContext.selectUpgradeMode()
            // Assigned before the callback is attached so the callbacks' sdk?.cancelUpgrade()
            // reach this instance.
            sdk = sdkContext
            sdkContext.uiCallback = object : UiActions {
                override fun show() {
                    Logger.writeLog(TAG, "showConnectSuccess ")
                }

                override fun hide() {
                    Logger.writeLog(TAG, "showOpenBlueToothDevice ")
                }

                override fun showMessage(value: String?) {
                    Logger.writeLog(TAG, "showSettingMtuFail:$value ")
                }

                override fun dismiss() {
                    Logger.writeLog(TAG, "startConnect ")
                }

                //显示升级成功
                override fun showLoading() {
                    Logger.writeLog(TAG, "showUpgradeFinish ")
                    // Reports upgrade completion to Dart with the same code, -100001, that
                    // updateUI also uses for one of its cancel cases.
                    postEvent(-100001, "UpgradeFinish")
                }

                override fun hideLoading() {
                    Logger.writeLog(TAG, "showConnectFail ")
                    postEvent(-100021, "showConnectFail")
                }

                override fun reset() {
                    Logger.writeLog(TAG, "hideMtu ")
                }

                //显示设置Mtu成功
                override fun setState(state: Int) {
                    Logger.writeUpgradeLog(TAG, "showSettingMtuSuccess:$state")
                }

                // Always posts -100020 first. The upgrade is cancelled only when flag 100017 has
                // not yet marked the link as connected.
                override fun refresh() {
                    Logger.writeUpgradeLog(TAG, "disConnected ")
                    postEvent(-100020, "disConnected")
                    if (!isConnected()) {
                        sdk?.cancelUpgrade()
                        setConnected(false)
                    }
                }

                // Flags 200000, -100002, -100001 and -100000 cancel the upgrade before forwarding.
                // Flag 100013 pauses it, and resumeUpgrade can continue it later. Flags 100000,
                // 100012 and 100014 are only forwarded. Flags 100015 and 100016 are only logged.
                // Flag 100017 only records the connection. Unlisted flags are ignored.
                override fun updateUI(flag: Int, arg: Any?) {
                    when (flag) {
                        100000 -> {
                            Logger.writeLog(TAG, "updateUI->100000 ")
                            postEvent(100000, arg)
                        }

                        200000 -> {
                            sdk?.cancelUpgrade()
                            Logger.writeLog(TAG, "updateUI->200000:" + arg as String + " ")
                            postEvent(200000, arg)
                        }

                        -100002 -> {
                            Logger.writeLog(TAG, "updateUI->-100002:$arg ")
                            sdk?.cancelUpgrade()
                            postEvent(-100002, arg)
                        }

                        -100001 -> {
                            Logger.writeLog(TAG, "updateUI->-100001:$arg ")
                            sdk?.cancelUpgrade()
                            postEvent(-100001, arg)
                        }

                        -100000 -> {
                            Logger.writeLog(TAG, "updateUI->-100000:$arg ")
                            sdk?.cancelUpgrade()
                            postEvent(-100000, arg)
                        }

                        100012 -> {
                            Logger.writeLog(TAG, "updateUI->100012:$arg ")
                            postEvent(100012, arg)
                        }

                        100013 -> {
                            sdk?.pauseUpgrade() //暂停升级
                            Logger.writeLog(TAG, "updateUI->100013:" + arg as String + " ")
                            postEvent(100013, arg)
                        }

                        100014 -> {
                            Logger.writeLog(TAG, "updateUI->100014:$arg ")
                            postEvent(100014, arg)
                        }

                        100015 -> {
                            Logger.writeLog(
                                TAG,
                                "updateUI->100015:" + arg as Array<String?> + " "
                            )
                        }

                        100016 -> {
                            Logger.writeLog(
                                TAG,
                                "updateUI->-100001:" + arg as Array<*> + " "
                            )
                        }

                        100017 -> {
                            setConnected(true)
                        }
                    }
                }

                // Version strings are joined with ", " and sent under code 100020, the same code
                // refresh uses, so Dart tells the two apart by the info value.
                override fun setItems(ver: Array<out String>) {
                    Logger.writeLog(TAG, "showDeviceVersionInformation:${ver.joinToString()} ")
                    postEvent(
                        100020,
                        ver.joinToString(),
                    )
                }
            }

            // Connecting starts the SDK's event flow, which is why it comes after the callback is
            // set.
            sdk?.connect()
        }
    }

    /**
     * A new main-looper Handler is created for each event because the Flutter EventSink must be
     * called on the platform's main thread, while SDK callbacks may come from other threads.
     */
    fun postEvent(type: Int, info: Any?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            run {
                // A null info becomes an empty string, because the map's values are non-null Any.
                val map: Map<String, Any> = buildMessage(type, info ?: "")
                eventSink?.success(map)
            }
        }
    }

    fun isConnected() = isConnected

    fun setConnected(connected: Boolean) {
        this.isConnected = connected
    }
}
